// Stand-in for Firestore's QuerySnapshot: the documents a query read.
package firestore;

import java.util.List;

public class QuerySnapshot {
    public List<E6.p_2> documents;

    public QuerySnapshot(List<E6.p_2> documents) {
        this.documents = documents;
    }
}
