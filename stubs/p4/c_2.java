// Stand-in for ExoPlayer's Matroska Track (obfuscated p4.c_2).
package p4;

public class c_2 {
    public Object X;
    public String b;
    public int d, e, g, c, m, n, o, p, q, f, w, r, A, z, y, B, C, O, P;
    public long R, S;
    public boolean V, U, x;
    public byte[] N, i, k, v;
    public k4.v_2 j;
}
