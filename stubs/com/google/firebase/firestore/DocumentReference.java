// Stand-in for Firestore's DocumentReference: writes and reads go to the backend of the owning instance.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    public K6.h_2 a;
    public FirebaseFirestore firestore;

    public DocumentReference(K6.h_2 a, FirebaseFirestore firestore) {
        this.a = a;
        this.firestore = firestore;
    }

    /**
     * Commits directly to the backend, skipping Firestore's client write queue.
     */
    public M5.k_2<Object> b() {
        return firestore.client.g.backend.commit(List.of(new L6.e_2(a, L6.n_2.c)));
    }

    public M5.k_2<Object> e(Map<?, ?> data, E6.d0_2 opts) {
        return firestore.client.g.backend.commit(List.of(firestore.h.set(a, data, opts)));
    }

    public M5.k_2<Object> f(E6.s_2 field, Object value, Object... more) {
        Map<Object, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i < more.length; i += 2) {
            data.put(more[i], more[i + 1]);
        }
        ParsedUpdate p = firestore.h.J(data);
        return firestore.client.g.backend.commit(List.of(new L6.m_2(a, p.a, p.b, L6.n_2.a(true), p.c)));
    }

    /**
     * Ignores source, unlike Firestore; reads come from the backend.
     */
    public M5.k_2<Object> c(Object source) {
        M5.l_2<Object> s = new M5.l_2<>();
        s.b(firestore.client.g.backend.get(a));
        return s.task;
    }
}
