// Stand-in for a permission check helper (obfuscated E5.p5_2): ContextCompat.checkSelfPermission.
package E5;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class p5_2 {
    public static int a(Context c, String permission) {
        return ContextCompat.checkSelfPermission(c, permission);
    }
}
