// Stand-in for Firestore's Logger: writes to android.util.Log (level 1 as warning, else debug).
package logging;

import android.util.Log;

public class Logger {
    public static void log(int level, String tag, String msg) {
        if (level == 1) {
            Log.w(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }
}
