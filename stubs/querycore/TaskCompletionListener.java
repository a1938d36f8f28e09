// Stand-in for Firestore's listener that copies a task's outcome into a TaskSource.
package querycore;

import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TaskCompletionListener implements Consumer<Object>, tasks.OnFailureListener {
    public tasks.TaskSource ts;

    public TaskCompletionListener(tasks.TaskSource ts) {
        this.ts = ts;
    }

    @Override
    public void accept(Object r) {
        ts.setResult(r);
    }

    @Override
    public void onFailure(Exception e) {
        ts.setException(e);
    }
}
