// Stand-in for Firestore's Precondition (obfuscated L6.n_2): exists flag, null for none.
package L6;

public class n_2 {
    public static final n_2 c = new n_2();
    public Boolean exists;

    public static n_2 a(Boolean exists) {
        n_2 p = new n_2();
        p.exists = exists;
        return p;
    }
}
