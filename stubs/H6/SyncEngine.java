// Stand-in for Firestore's SyncEngine: local store, remote store, user write callbacks and pending-writes tasks by batch id.
package H6;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncEngine {
    public J6.o_2 a = new J6.o_2();
    public N6.B_2 b = new N6.B_2(this);
    public HashMap<Object, Map<Object, Object>> g = new HashMap<>();
    public F6.d_2 l = new F6.d_2();
    public HashMap<Integer, List<Object>> pendingTasks = new HashMap<>();

    public void a(String method) {
    }

    public void b(Object changes, Object remote) {
    }

    // The server's answer to a batch: it leaves the queue; its user task and the pending-writes tasks waiting on it complete.
    @SuppressWarnings("unchecked")
    public void acknowledge(int batchId, Exception error) {
        a.mutations.remove(batchId);
        M5.l_2<Object> user = (M5.l_2<Object>) g.get(l).remove(batchId);
        if (error == null) {
            user.b(null);
        } else {
            user.a(error);
        }
        List<Object> waiting = pendingTasks.remove(batchId);
        if (waiting != null) {
            for (Object t : waiting) {
                ((tasks.TaskSource<Object>) t).setResult(null);
            }
        }
    }
}
