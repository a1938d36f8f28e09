// Stand-in for Firestore's SyncEngine: local store, remote store, user callbacks; records emitted changes.
package H6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncEngine {
    public J6.o_2 a;
    public N6.B_2 b;
    public HashMap<Object, Map<Object, Object>> g = new HashMap<>();
    public F6.d_2 l;
    public List<Object> emitted = new ArrayList<>();

    public void a(String method) {
    }

    public void b(Object changes, Object remote) {
        emitted.add(changes);
    }
}
