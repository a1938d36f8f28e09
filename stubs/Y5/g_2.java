// Stand-in for FirebaseApp (obfuscated Y5.g): a named app that fails once deleted.
package Y5;

public class g_2 {
    public static g_2 defaultApp;
    public String b;
    public boolean deleted;

    public g_2(String name) {
        b = name;
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static synchronized g_2 e() {
        if (defaultApp == null) {
            defaultApp = new g_2("[DEFAULT]");
        }
        return defaultApp;
    }
}
