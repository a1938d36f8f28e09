// Stand-in for FirebaseFirestore: keeps the writes it is handed; backend is the server acknowledgement a test completes.
package com.google.firebase.firestore;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    public Context b;
    public String c;
    public String d;
    public UserDataReader h = new UserDataReader();
    public ClientProvider k = new ClientProvider();
    public List<Object> writes = new ArrayList<>();
    public M5.l_2<Object> backend = new M5.l_2<>();
    public Map<String, E6.p_2> documents = new HashMap<>();
    public Map<String, firestore.NamedQuery> namedQueries = new HashMap<>();
    public String indexConfiguration;

    public FirebaseFirestore(Context b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public DocumentReference d(String path) {
        return new DocumentReference(new K6.h_2(path), this);
    }

    public void k(DocumentReference r) {
        if (r.firestore != this) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
    }

    public M5.k_2<Object> i(String json) {
        indexConfiguration = json;
        M5.l_2<Object> s = new M5.l_2<>();
        s.b(null);
        return s.task;
    }

    public tasks.Task getNamedQuery(String name) {
        tasks.TaskSource<Object> s = new tasks.TaskSource<>();
        s.setResult(namedQueries.get(name));
        return s.task;
    }
}
