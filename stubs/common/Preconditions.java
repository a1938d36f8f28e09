// Stand-in for GMS Preconditions.checkNotEmpty.
package common;

public class Preconditions {
    public static String checkNotEmpty(String s, Object msg) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(msg));
        }
        return s;
    }
}
