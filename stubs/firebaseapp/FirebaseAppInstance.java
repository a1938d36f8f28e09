// Stand-in for FirebaseApp: holds the name, options and context it was initialized with.
package firebaseapp;

import android.content.Context;

public class FirebaseAppInstance {
    public String name;
    public FirebaseAppOptions options;
    public Context context;

    public static FirebaseAppInstance initializeApp(FirebaseAppOptions o, Context c, String name) {
        FirebaseAppInstance a = new FirebaseAppInstance();
        a.name = name;
        a.options = o;
        a.context = c;
        return a;
    }
}
