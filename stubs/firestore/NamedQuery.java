// Stand-in for Firestore's named Query: get() answers with its snapshot at once.
package firestore;

import tasks.Task;
import tasks.TaskSource;

public class NamedQuery {
    public QuerySnapshot snapshot;

    public Task get(Object source) {
        TaskSource<Object> s = new TaskSource<>();
        s.setResult(snapshot);
        return s.task;
    }
}
