// Stand-in for Firestore's listener that copies a task's outcome into its completion source.
package querycore;

import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TaskCompletionListener implements Consumer<Object>, tasks.OnFailureListener {
    public M5.l_2 ts;

    public TaskCompletionListener(M5.l_2 ts) {
        this.ts = ts;
    }

    @Override
    public void accept(Object r) {
        ts.b(r);
    }

    @Override
    public void onFailure(Exception e) {
        ts.a(e);
    }
}
