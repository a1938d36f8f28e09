// Stand-in for CameraX's VideoEncoder (obfuscated n0.k_2).
package n0;

public class k_2 {
}
