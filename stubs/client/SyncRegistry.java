// Stand-in for the registry of snapshots-in-sync listeners.
package client;

import java.util.HashSet;

public class SyncRegistry {
    public HashSet<Object> listeners;
}
