// Stand-in for an enum-ordinal helper (obfuscated J.w_2): maps a 1-based code to its index.
package J;

public class w_2 {
    public static int d(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
