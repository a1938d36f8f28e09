// Stand-in for Firestore's BundleLoader (obfuscated G6.d_2): counts documents and bytes; on b() saves named queries and writes the documents to the backend.
package G6;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public J6.o_2 store;
    public e_2 md;
    public long bytes;
    public List<i_2> queries = new ArrayList<>();
    public List<E6.p_2> documents = new ArrayList<>();

    public d_2(J6.o_2 store, e_2 md) {
        this.store = store;
        this.md = md;
    }

    public E6.Q a(Object element, long bytes) {
        this.bytes += bytes;
        if (element instanceof i_2) {
            queries.add((i_2) element);
        }
        if (!(element instanceof E6.p_2)) {
            return null;
        }
        documents.add((E6.p_2) element);
        return new E6.Q(documents.size(), md.d, this.bytes, md.e, null, 2);
    }

    /**
     * Unlike Firestore's BundleLoader, this neither checks the loaded document count against the
     * metadata nor saves the bundle metadata.
     */
    public Object b() {
        for (i_2 q : queries) {
            store.namedQueries.put(q.a, q);
        }
        List<Object> writes = new ArrayList<>();
        for (E6.p_2 d : documents) {
            writes.add(new L6.m_2(d.key, d.data, null, L6.n_2.c, null));
        }
        store.backend.commit(writes);
        return documents;
    }
}
