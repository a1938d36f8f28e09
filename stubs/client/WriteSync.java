// Stand-in for the sync engine as the client names it for pending writes: the H6.SyncEngine, its remote store and local store.
package client;

public class WriteSync extends H6.SyncEngine {
    public remote.QueryHolder getNetwork() {
        return b;
    }

    public local.LocalCache getStore() {
        return a;
    }
}
