// Stand-in for Firestore's Logger (obfuscated O6.q_2): formats and writes to android.util.Log (level 1 debug, else warning).
package O6;

import android.util.Log;

public class q_2 {
    public static void a(int level, String tag, String fmt, Object... args) {
        String msg = String.format(fmt, args);
        if (level == 1) {
            Log.d(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
