// Stand-in for the Firestore backend (the database): documents by path with their fields; writes and reads are done in-process.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Backend {
    public TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    // Applies the writes (L6.h_2 mutations) in order, all or none; fails when an update finds no document.
    public synchronized M5.k_2<Object> commit(List<?> writes) {
        M5.l_2<Object> s = new M5.l_2<>();
        TreeMap<String, Map<String, Object>> next = new TreeMap<>(documents);
        for (Object w : writes) {
            L6.h_2 m = (L6.h_2) w;
            Map<String, Object> doc = next.get(m.a.path);
            if (Boolean.TRUE.equals(m.precondition.exists) && doc == null) {
                s.a(new E6.H_2("No document to update: " + m.a.path, E6.G_2.NOT_FOUND, null));
                return s.task;
            }
            doc = m.apply(doc);
            if (doc == null) {
                next.remove(m.a.path);
            } else {
                next.put(m.a.path, doc);
            }
        }
        documents = next;
        s.b(null);
        return s.task;
    }

    public synchronized E6.p_2 get(K6.h_2 key) {
        return new E6.p_2(key, documents.get(key.path));
    }

    // The documents directly in the collection at path, in path order; at most limit of them when limit is set.
    public synchronized List<E6.p_2> query(String path, Integer limit) {
        List<E6.p_2> out = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix) || limit != null && out.size() >= limit) {
                break;
            }
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                out.add(new E6.p_2(new K6.h_2(e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    // A resource name's path in its database: "projects/p/databases/d/documents/c/1" gives "c/1".
    public static String path(String name) {
        return name.replaceFirst("^projects/[^/]+/databases/[^/]+/documents/?", "");
    }
}
