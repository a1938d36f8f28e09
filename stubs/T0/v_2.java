// Stand-in for EmojiCompat's font loader (obfuscated T0.v_2): a takes the load callback (the font fetch is device work).
package T0;

import java.util.concurrent.Executor;

public class v_2 {
    public Object d = new Object();
    public Executor f;

    public void a(r_2 cb) {
    }
}
