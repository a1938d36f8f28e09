// Stand-in for CameraX's Logger (obfuscated D5.Y2_2): debug, warning and error logs.
package D5;

import android.util.Log;

public class Y2_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
