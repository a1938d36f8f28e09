// Stand-in for ExoPlayer's TrackGroupArray (obfuscated D1.J0_2).
package D1;

public class J0_2 {
    public g1.Y_2[] groups;
    public int a;

    public J0_2(g1.Y_2... groups) {
        this.groups = groups;
        a = groups.length;
    }

    public g1.Y_2 a(int i) {
        return groups[i];
    }
}
