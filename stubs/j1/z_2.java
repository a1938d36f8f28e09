// Stand-in for a video encoder config builder (obfuscated j1.z_2): builds an n0.c_2 from its fields.
package j1;

public class z_2 {
    public Object a, b, c, d, e, g, h, i, j;
    public n0.d_2 f;

    public n0.c_2 a() {
        return new n0.c_2(a, b, c, d, e, f, g, h, i, j);
    }
}
