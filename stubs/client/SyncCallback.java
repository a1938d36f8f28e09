// Stand-in for a snapshots-in-sync callback.
package client;

public interface SyncCallback extends store.SyncListener {
    void onEvent(Object a, Object b);
}
