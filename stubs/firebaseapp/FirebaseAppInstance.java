// Stand-in for FirebaseApp as initialized: registers the app under its name with its options and context.
package firebaseapp;

import android.content.Context;

public class FirebaseAppInstance extends Y5.g_2 {
    public FirebaseAppOptions options;
    public Context context;

    public FirebaseAppInstance(String name) {
        super(name);
    }

    public static FirebaseAppInstance initializeApp(FirebaseAppOptions o, Context c, String name) {
        FirebaseAppInstance a = new FirebaseAppInstance(name);
        a.options = o;
        a.context = c;
        if (apps.putIfAbsent(name, a) != null) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        return a;
    }
}
