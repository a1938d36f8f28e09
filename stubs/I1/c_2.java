// Stand-in for an SntpClient (obfuscated I1.c_2): lock, initialized flag and time offset.
package I1;

public class c_2 {
    public static Object b = new Object();
    public static boolean c;
    public static long d;
}
