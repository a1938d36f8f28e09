// Stand-in for Firestore's UserDataReader: parses update data into data, mask (its keys) and no transforms.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Map;

public class UserDataReader {
    public ParsedUpdate J(Map<?, ?> data) {
        return new ParsedUpdate(data, new ArrayList<>(data.keySet()), new ArrayList<>());
    }
}
