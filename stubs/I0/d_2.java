// Stand-in for a preconditions helper (obfuscated I0.d_2): state check.
package I0;

public class d_2 {
    public static void g(String msg, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }
}
