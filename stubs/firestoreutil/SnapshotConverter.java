// Stand-in for the FlutterFire Firestore parsers: options pass through, a snapshot result is [snapshot, behaviour].
package firestoreutil;

import firestore.QuerySnapshot;
import java.util.Arrays;

public class SnapshotConverter {
    public static Object parseSource(String s) {
        return s;
    }

    public static Object parseServerTimestampBehavior(String s) {
        return s;
    }

    public static Object toQuerySnapshotResult(QuerySnapshot q, Object behavior) {
        return Arrays.asList(q, behavior);
    }
}
