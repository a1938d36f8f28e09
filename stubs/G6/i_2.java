// Stand-in for Firestore's NamedQuery (obfuscated G6.i_2): its name and bundled query.
package G6;

public class i_2 {
    public String a;
    public BundledQuery b;

    public i_2(String a, BundledQuery b) {
        this.a = a;
        this.b = b;
    }
}
