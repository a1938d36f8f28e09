// Stand-in for the GL renderer held by Z.g and a0.f (field y): initialised with a dynamic range.
package Z;

public interface GlRenderer {
    void e(J.H_2 range);
}
