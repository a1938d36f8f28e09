// Stand-in for CameraX's video encoder data space (obfuscated n0.d_2): d unspecified, f replacement.
package n0;

public enum d_2 {
    d,
    f
}
