// Stand-in for Firestore's Mutation (obfuscated L6.h_2): the document key and precondition; apply gives the fields after it.
package L6;

import java.util.Map;

public abstract class h_2 {
    public K6.h_2 a;
    public n_2 precondition;

    public h_2(K6.h_2 a, n_2 precondition) {
        this.a = a;
        this.precondition = precondition;
    }

    // doc: the fields before (null when missing); returns the fields after (null once deleted).
    public abstract Map<String, Object> apply(Map<String, Object> doc);
}
