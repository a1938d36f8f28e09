// Stand-in for Crashlytics' collection flag holder (obfuscated h6.b_2): one shared instance.
package h6;

public class b_2 {
    private static b_2 instance;
    public Boolean enabled;

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void b(Boolean e) {
        enabled = e;
    }
}
