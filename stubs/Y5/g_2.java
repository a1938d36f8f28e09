// Stand-in for FirebaseApp (obfuscated Y5.g): a named app in the registry of apps by name; fails once deleted.
package Y5;

import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    public static final ConcurrentHashMap<String, g_2> apps = new ConcurrentHashMap<>();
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

    public static g_2 e() {
        g_2 app = apps.get("[DEFAULT]");
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return app;
    }
}
