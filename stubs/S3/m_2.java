// Stand-in for EmojiCompat's font request config (obfuscated S3.m_2): holds the context.
package S3;

import android.content.Context;

public class m_2 {
    public Context a;
}
