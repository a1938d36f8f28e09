// Stand-in for Firestore's snapshots-in-sync listener (supertype of client.SyncCallback).
package store;

public interface SyncListener {
}
