// Stand-in for the VideoEncoderSession state names (obfuscated Y2.x).
package Y2;

public class x_2 {
    public static String z(int code) {
        switch (code) {
            case 1: return "NOT_INITIALIZED";
            case 2: return "INITIALIZING";
            case 3: return "PENDING_RELEASE";
            case 4: return "READY";
            case 5: return "RELEASED";
            default: return "null";
        }
    }
}
