// Stand-in for EmojiCompat's font load callback (obfuscated T0.n_2).
package T0;

public interface n_2 {
    void a(Throwable t);
}
