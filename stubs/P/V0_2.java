// Stand-in for CameraX's surface processor subclass (obfuscated P.V0_2).
package P;

public class V0_2 extends U0_2 {
}
