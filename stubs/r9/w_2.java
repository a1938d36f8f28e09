// Stand-in for the video player's queuing event sink (obfuscated r9.w_2).
package r9;

public class w_2 {
    public w_2(int a, byte b) {
    }
}
