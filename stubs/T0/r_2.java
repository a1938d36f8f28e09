// Stand-in for EmojiCompat's load callback + executor pair (obfuscated T0.r_2).
package T0;

import java.util.concurrent.ThreadPoolExecutor;

public class r_2 {
    public n_2 callback;
    public ThreadPoolExecutor executor;

    public r_2(n_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
