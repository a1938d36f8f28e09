// Stand-in for an intent handler (obfuscated X6.g).
package X6;

import android.content.Intent;

public interface g_2 {
    void c(Intent i);
}
