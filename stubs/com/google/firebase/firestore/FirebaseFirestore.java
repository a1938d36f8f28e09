// Stand-in for FirebaseFirestore: its client (local store, sync engine, remote store) reaches one in-process backend.
package com.google.firebase.firestore;

import android.content.Context;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    public Context b;
    public String c;
    public String d;
    public UserDataReader h = new UserDataReader();
    public ClientProvider k = new ClientProvider();
    public client.QueryContext client = new client.QueryContext();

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

    // setIndexConfiguration: the JSON's "indexes" are configured on the local store (the "Configure indexes" task).
    public M5.k_2<Object> i(String json) {
        M5.l_2<Object> s = new M5.l_2<>();
        ArrayList<Object> indexes = new ArrayList<>();
        try {
            JSONObject o = new JSONObject(json);
            JSONArray a = o.has("indexes") ? o.getJSONArray("indexes") : new JSONArray();
            for (int n = 0; n < a.length(); n++) {
                indexes.add(a.getJSONObject(n));
            }
        } catch (JSONException e) {
            s.a(new IllegalArgumentException("Failed to parse index configuration", e));
            return s.task;
        }
        new app.dispatch.DispatchTask(13, client, indexes).run();
        s.b(null);
        return s.task;
    }

    // The named query that a loaded bundle saved (the "Get named query" task), as a query on this instance; null when none.
    public tasks.Task getNamedQuery(String name) {
        M5.l_2<Object> q = new M5.l_2<>();
        new app.bridge.platform.FirestoreTask(client, name, q, 4).run();
        tasks.TaskSource<Object> s = new tasks.TaskSource<>();
        s.setResult(q.task.result == null ? null : new firestore.NamedQuery((H6.z_2) q.task.result, this));
        return s.task;
    }
}
