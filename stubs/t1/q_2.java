// Stand-in for ExoPlayer's HlsSampleStreamWrapper (obfuscated t1.q_2): holds its track groups; b is a no-op.
package t1;

import D1.J0_2;

public class q_2 implements D1.u0_2 {
    public J0_2 g0;

    public void b() {
    }
}
