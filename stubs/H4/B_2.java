// Stand-in for ExoPlayer's MediaSourceEventListener (obfuscated H4.B_2).
package H4;

public interface B_2 {
    void y(int window, w_2 id, A1.h_2 payload);
}
