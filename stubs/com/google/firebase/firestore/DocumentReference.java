// Stand-in for Firestore's DocumentReference: writes go to the owning instance, reads come from its documents.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    public K6.h_2 a;
    public FirebaseFirestore firestore;

    public DocumentReference(K6.h_2 a, FirebaseFirestore firestore) {
        this.a = a;
        this.firestore = firestore;
    }

    public M5.k_2<Object> b() {
        firestore.writes.add(Arrays.asList("delete", a));
        return firestore.backend.task;
    }

    public M5.k_2<Object> e(Map<?, ?> data, E6.d0_2 opts) {
        firestore.writes.add(Arrays.asList("set", a, data, opts));
        return firestore.backend.task;
    }

    public M5.k_2<Object> f(E6.s_2 field, Object value, Object... more) {
        List<Object> w = new ArrayList<>(Arrays.asList("update", a, field, value));
        w.addAll(Arrays.asList(more));
        firestore.writes.add(w);
        return firestore.backend.task;
    }

    public M5.k_2<Object> c(Object source) {
        M5.l_2<Object> s = new M5.l_2<>();
        s.b(firestore.documents.get(a.path));
        return s.task;
    }
}
