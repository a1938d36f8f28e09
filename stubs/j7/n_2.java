// Stand-in for the obfuscated class j7.n_2: wraps one provided value.
package j7;

public class n_2 {
    public P0.i_2 v;

    public n_2(P0.i_2 v) {
        this.v = v;
    }
}
