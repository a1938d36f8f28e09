// Stand-in for Play services' TaskCompletionSource: M5.l_2 under the names its callers use.
package tasks;

public class TaskSource<T> extends M5.l_2<T> {
    public void setResult(T v) {
        b(v);
    }

    public void setException(Exception e) {
        a(e);
    }

    public void setError(Exception e) {
        a(e);
    }
}
