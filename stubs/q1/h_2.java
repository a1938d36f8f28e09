// Stand-in for ExoPlayer's DashMediaSource (obfuscated q1.h_2): counts manifest updates.
package q1;

public class h_2 {
    public long i0;
    public int manifestUpdates;

    public void y(boolean b) {
        manifestUpdates++;
    }
}
