// Stand-in for Play services' Task: work that completes later.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class Task<T> {
    public abstract Task continueWith(Executor e, Continuation c);

    public abstract Task addOnCompleteListener(Executor e, Consumer<Task> l);
}
