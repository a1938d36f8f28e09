// Stand-in for CameraX's device quirks holder (obfuscated l0.a_2).
package l0;

public class a_2 {
    public static Quirks a = new Quirks();
}
