// Stand-in for CameraX's surface-update listener (obfuscated g0.O_2).
package g0;

public class O_2 {
}
