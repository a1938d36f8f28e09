// Stand-in for CameraX's Threads helper (obfuscated D5.T3_2): b tells whether this is the main thread.
package D5;

import android.os.Looper;

public class T3_2 {
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
