// Stand-in for the video player's event stream handler (obfuscated r9.A_2): holds the queuing sink.
package r9;

public class A_2 {
    public w_2 sink;

    public A_2(w_2 sink) {
        this.sink = sink;
    }
}
