// Stand-in for ExoPlayer's TrackGroup (obfuscated g1.Y_2).
package g1;

public class Y_2 {
}
