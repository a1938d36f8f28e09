// Stand-in for Firestore's Query (as found by name): get() reads the documents of its collection, up to its limit, from the backend.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import tasks.Task;
import tasks.TaskSource;

public class NamedQuery {
    public H6.z_2 query;
    public FirebaseFirestore firestore;

    public NamedQuery(H6.z_2 query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public Task get(Object source) {
        TaskSource<Object> s = new TaskSource<>();
        s.setResult(new QuerySnapshot(firestore.client.g.backend.query((String) query.path, (Integer) query.limit)));
        return s.task;
    }
}
