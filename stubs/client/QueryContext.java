// Stand-in for the Firestore client as the dispatch tasks name it: the FirestoreClient (H6.r_2) with its sync registry.
package client;

public class QueryContext extends H6.r_2 {
    public SyncRegistry syncRegistry;

    public WriteSync getWriteSync() {
        return (WriteSync) i;
    }

    public local.LocalCache getLocalStore() {
        return g;
    }
}
