// Stand-in for VideoEncoderSession's future resolver (obfuscated g0.V_2): keeps the completer.
package g0;

import java.util.function.Function;

public class V_2 implements Function<t0.h_2<Object>, Object> {
    public W_2 s;
    public int kind;
    public t0.h_2<Object> completer;

    public V_2(W_2 s, int kind) {
        this.s = s;
        this.kind = kind;
    }

    @Override
    public Object apply(t0.h_2<Object> c) {
        completer = c;
        return null;
    }
}
