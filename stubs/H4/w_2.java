// Stand-in for ExoPlayer's MediaPeriodId (obfuscated H4.w_2).
package H4;

public class w_2 {
}
