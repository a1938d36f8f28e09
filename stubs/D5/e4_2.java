// Stand-in for EmojiCompat's DefaultEmojiCompatConfig (obfuscated D5.e4_2): a config only if a font provider exists.
package D5;

import android.content.Context;
import android.content.Intent;
import java.util.List;

public class e4_2 {
    public static EmojiConfig a(Context c) {
        List<?> found = c.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        return found == null || found.isEmpty() ? null : new EmojiConfig(new T0.v_2());
    }
}
