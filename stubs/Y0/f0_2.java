// Stand-in for the fragment animation effect (obfuscated Y0.f0): told when an animation ends.
package Y0;

public interface f0_2 {
    void c(f_2 info);
}
