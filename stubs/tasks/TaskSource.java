// Stand-in for Play services' TaskCompletionSource: completes its task once.
package tasks;

public class TaskSource<T> {
    public final Task<T> task = new TaskImpl<>();

    public void setResult(T v) {
        if (!((TaskImpl<T>) task).complete(v, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!((TaskImpl<T>) task).complete(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setError(Exception e) {
        setException(e);
    }
}
