// Stand-in for the VideoEncoderSession's encoder resolver (obfuscated D1.P_2): completes the completer with the encoder made from the config.
package D1;

import java.util.function.Function;

public class P_2 implements Function<t0.h_2<Object>, Object> {
    public n0.c_2 cfg;

    public P_2(g0.W_2 s, J.V0_2 req, n0.c_2 cfg, int kind) {
        this.cfg = cfg;
    }

    @Override
    public Object apply(t0.h_2<Object> c) {
        n0.k_2 encoder = new n0.k_2();
        encoder.config = cfg;
        c.a(encoder);
        return null;
    }
}
