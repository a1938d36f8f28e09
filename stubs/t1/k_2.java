// Stand-in for ExoPlayer's HlsMediaPeriod (obfuscated t1.k_2): callback, pending count, track groups, sample wrappers.
package t1;

import D1.J0_2;

public class k_2 {
    public PeriodCallback O;
    public int P;
    public J0_2 Q;
    public q_2[] R;
}
