// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (obfuscated H4.A_2): window index and period id.
package H4;

public class A_2 {
    public int a;
    public w_2 b;
}
