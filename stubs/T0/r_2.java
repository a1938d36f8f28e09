// Stand-in for EmojiCompat's load callback + executor pair (obfuscated T0.r_2).
package T0;

import java.util.concurrent.ThreadPoolExecutor;

public class r_2 {
    public r_2(n_2 callback, ThreadPoolExecutor executor) {
    }
}
