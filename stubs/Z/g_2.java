// Stand-in for the GL scheduler Z.g: its renderer and a flag.
package Z;

public class g_2 {
    public GlRenderer y;
    public boolean H;
}
