// Stand-in for Firestore's BundleLoader (obfuscated G6.d_2): counts documents and bytes, keeps named queries.
package G6;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public J6.o_2 store;
    public e_2 md;
    public int docs;
    public long bytes;
    public List<i_2> queries = new ArrayList<>();
    public List<Object> documents = new ArrayList<>();

    public d_2(J6.o_2 store, e_2 md) {
        this.store = store;
        this.md = md;
    }

    public E6.Q a(Object element, long bytes) {
        this.bytes += bytes;
        if (element instanceof i_2) {
            queries.add((i_2) element);
            return null;
        }
        documents.add(element);
        docs++;
        return new E6.Q(docs, md.d, this.bytes, md.e, null, 2);
    }

    public Object b() {
        for (i_2 q : queries) {
            store.namedQueries.put(q.a, q);
        }
        return documents;
    }
}
