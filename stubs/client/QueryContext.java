// Stand-in for the Firestore client context: write sync, local store and sync registry.
package client;

public class QueryContext {
    public WriteSync writeSync;
    public local.LocalCache localStore;
    public SyncRegistry syncRegistry;
}
