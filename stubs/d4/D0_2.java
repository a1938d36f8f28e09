// Stand-in for ExoPlayer's Timeline.Period (obfuscated d4.D0_2).
package d4;

public class D0_2 {
}
