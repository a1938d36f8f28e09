// Stand-in for Firestore's DeleteMutation (obfuscated L6.e_2).
package L6;

public class e_2 extends h_2 {
    public n_2 precondition;

    public e_2(K6.h_2 key, n_2 precondition) {
        super(key);
        this.precondition = precondition;
    }
}
