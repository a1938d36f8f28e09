// Stand-in for ExoPlayer's MediaPeriod.Callback as used by the HLS period (continue loading / prepared).
package t1;

public interface PeriodCallback {
    void x(k_2 p);

    void r(k_2 p);
}
