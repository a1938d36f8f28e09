// Stand-in for CameraX's GL processing scheduler (obfuscated a0.f_2): holds its renderer and flag.
package a0;

public class f_2 {
    public Z.GlRenderer y;
    public boolean D;
}
