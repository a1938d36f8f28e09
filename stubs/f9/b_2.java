// Stand-in for the Crashlytics plugin (obfuscated f9.b_2): reads the collection flag.
package f9;

public class b_2 {
    public static Object a(b_2 plugin, Y5.g_2 app) {
        Boolean e = h6.b_2.a().enabled;
        return e == null ? Boolean.TRUE : e;
    }
}
