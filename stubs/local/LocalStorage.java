// Stand-in for Firestore's on-device storage: clearing persistence deletes the local database.
package local;

import android.content.Context;

public class LocalStorage {
    public static void clear(Context c, String databaseId, String persistenceKey) throws store.FirestoreException {
        try {
            c.deleteDatabase("firestore." + persistenceKey + "." + databaseId);
        } catch (RuntimeException e) {
            throw new store.FirestoreException("Failed to clear persistence.", e);
        }
    }
}
