// Stand-in for VideoEncoderSession's future resolver (obfuscated g0.V_2): leaves the completer pending (the encoder is device work).
package g0;

import java.util.function.Function;

public class V_2 implements Function<t0.h_2<Object>, Object> {
    public V_2(W_2 s, int kind) {
    }

    @Override
    public Object apply(t0.h_2<Object> c) {
        return null;
    }
}
