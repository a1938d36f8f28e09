// Stand-in for Play services' Task implementation: completes once, then runs each listener on its executor.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Finishes once under the lock, then runs the queued listeners outside it.
 */
public class TaskImpl<T> extends Task<T> {
    public boolean done;
    public T result;
    public Exception error;
    public List<Runnable> listeners = new ArrayList<>();

    // Used by M5.l_2; false when the task was already complete.
    public boolean complete(T v, Exception e) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = v;
            error = e;
            waiting = listeners;
            listeners = new ArrayList<>();
        }
        for (Runnable r : waiting) {
            r.run();
        }
        return true;
    }

    public synchronized boolean isComplete() {
        return done;
    }

    /**
     * Returns the stored result with no check, unlike Play services, which throws if the task is
     * unfinished or failed.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    @Override
    public Task addOnCompleteListener(Executor e, Consumer<Task> l) {
        Runnable r = () -> e.execute(() -> l.accept(this));
        synchronized (this) {
            if (!done) {
                listeners.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }

    public Task addOnSuccessListener(Executor e, Consumer<Object> l) {
        return addOnCompleteListener(e, t -> {
            if (getException() == null) {
                l.accept(getResult());
            }
        });
    }

    /**
     * Runs on the completing thread here, while Play services calls an executor-less failure
     * listener on the main thread.
     */
    public Task addOnFailureListener(OnFailureListener l) {
        return addOnCompleteListener(TaskExecutors.immediate, t -> {
            if (getException() != null) {
                l.onFailure(getException());
            }
        });
    }

    @Override
    public Task continueWith(Executor e, Continuation c) {
        TaskImpl<Object> next = new TaskImpl<>();
        addOnCompleteListener(e, t -> {
            Object v;
            try {
                v = c.then(this);
            } catch (Exception x) {
                next.complete(null, x);
                return;
            }
            next.complete(v, null);
        });
        return next;
    }

    public Task continueWithTask(Executor e, Continuation c) {
        TaskImpl<Object> next = new TaskImpl<>();
        addOnCompleteListener(e, t -> {
            try {
                ((Task) c.then(this)).addOnCompleteListener(TaskExecutors.immediate, r -> {
                    TaskImpl d = (TaskImpl) r;
                    next.complete(d.getResult(), d.getException());
                });
            } catch (Exception x) {
                next.complete(null, x);
            }
        });
        return next;
    }
}
