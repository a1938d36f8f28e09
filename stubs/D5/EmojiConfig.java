// Stand-in for EmojiCompat's font request config (new; D5.e4_2.a return): holds the font loader.
package D5;

public class EmojiConfig {
    public T0.v_2 a;

    public EmojiConfig(T0.v_2 a) {
        this.a = a;
    }
}
