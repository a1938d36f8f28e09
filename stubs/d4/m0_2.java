// Stand-in for ExoPlayer's MediaMetadata (obfuscated d4.m0_2).
package d4;

public class m0_2 {
}
