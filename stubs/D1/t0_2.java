// Stand-in for ExoPlayer's MediaPeriod.Callback (obfuscated D1.t0_2).
package D1;

public interface t0_2 {
    void x(u0_2 loader);
}
