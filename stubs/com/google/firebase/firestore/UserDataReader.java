// Stand-in for Firestore's UserDataReader: parses user data into fields by path, their mask and no transforms.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataReader {
    public ParsedUpdate J(Map<?, ?> data) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) {
            Object k = e.getKey();
            fields.put(k instanceof E6.s_2 ? ((E6.s_2) k).path : (String) k, e.getValue());
        }
        return new ParsedUpdate(fields, new ArrayList<>(fields.keySet()), new ArrayList<>());
    }

    // A set as a mutation: without merge it replaces the document; with merge it writes the data's fields, or only the given ones.
    public L6.m_2 set(K6.h_2 key, Map<?, ?> data, E6.d0_2 opts) {
        ParsedUpdate p = J(data);
        Object mask = opts.merge ? p.b : null;
        if (opts.fields != null) {
            List<String> paths = new ArrayList<>();
            for (E6.s_2 f : opts.fields) {
                paths.add(f.path);
            }
            mask = paths;
        }
        return new L6.m_2(key, p.a, mask, L6.n_2.c, p.c);
    }
}
