// Stand-in for the audio event dispatcher's posted runnable (obfuscated f4.k_2): kind 6 delivers the error.
package f4;

public class k_2 implements Runnable {
    public l_2 d;
    public Exception e;
    public int kind;

    public k_2(l_2 d, Exception e, int kind) {
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    public void run() {
        if (kind == 6) {
            d.b = e;
        }
    }
}
