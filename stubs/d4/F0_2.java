// Stand-in for ExoPlayer's Timeline (obfuscated d4.F0_2).
package d4;

public class F0_2 {
}
