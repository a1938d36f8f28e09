// Stand-in for the sync engine's pending-write bookkeeping.
package client;

import java.util.HashMap;
import java.util.List;

public class WriteSync {
    public HashMap<Integer, List<Object>> pendingTasks;
    public remote.QueryHolder network;
    public local.LocalCache store;
}
