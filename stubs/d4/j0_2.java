// Stand-in for ExoPlayer's ParserException (obfuscated d4.j0_2).
package d4;

public class j0_2 extends Exception {
    public j0_2(String msg, Throwable cause) {
        super(msg, cause);
    }

    public static j0_2 a(Throwable cause, String msg) {
        return new j0_2(msg, cause);
    }
}
