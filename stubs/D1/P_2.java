// Stand-in for the VideoEncoderSession's encoder resolver (obfuscated D1.P_2): keeps the completer; creating the encoder is device work.
package D1;

import java.util.function.Function;

public class P_2 implements Function<t0.h_2<Object>, Object> {
    public g0.W_2 s;
    public J.V0_2 req;
    public n0.c_2 cfg;
    public int kind;
    public t0.h_2<Object> completer;

    public P_2(g0.W_2 s, J.V0_2 req, n0.c_2 cfg, int kind) {
        this.s = s;
        this.req = req;
        this.cfg = cfg;
        this.kind = kind;
    }

    @Override
    public Object apply(t0.h_2<Object> c) {
        completer = c;
        return null;
    }
}
