// Stand-in for Play services' ConnectionResult (obfuscated k5.a_2): the status code (0 = success).
package k5;

public class a_2 {
    public int z;

    public a_2(int z) {
        this.z = z;
    }
}
