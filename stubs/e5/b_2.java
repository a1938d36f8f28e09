// Stand-in for ExoPlayer's Log (obfuscated e5.b_2): n logs an error.
package e5;

import android.util.Log;

public class b_2 {
    public static void n(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
