// Stand-in for CallbackToFutureAdapter.Completer (obfuscated t0.h_2): completes or fails its future.
package t0;

public class h_2<T> {
    public final SafeFuture<T> future = new SafeFuture<>();

    public boolean a(T v) {
        return future.complete(v);
    }

    public boolean c(Throwable t) {
        return future.completeExceptionally(t);
    }
}
