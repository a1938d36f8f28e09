// Stand-in for CameraX's VideoEncoderSession (obfuscated g0.W_2): state, request, futures; b() terminates.
package g0;

import java.util.concurrent.Executor;

public class W_2 {
    public Executor b;
    public J.V0_2 f;
    public int g = 1;
    public X5.c_2<Object> h, j;
    public boolean terminated;

    public W_2(Object e, Executor d, Object c) {
        b = d;
    }

    public void b() {
        terminated = true;
    }
}
