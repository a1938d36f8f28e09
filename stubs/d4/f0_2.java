// Stand-in for ExoPlayer's DefaultAnalyticsCollector holder (obfuscated d4.f0_2).
package d4;

public class f0_2 {
    public Analytics c;
}
