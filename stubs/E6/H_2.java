// Stand-in for FirebaseFirestoreException (obfuscated E6.H_2): message, code and cause.
package E6;

public class H_2 extends Exception {
    public G_2 code;

    public H_2(String msg, G_2 code, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
