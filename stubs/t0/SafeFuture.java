// Stand-in for CallbackToFutureAdapter's SafeFuture: a CompletableFuture that is also a ListenableFuture.
package t0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SafeFuture<T> extends CompletableFuture<T> implements X5.c_2<T> {
    @Override
    public void addListener(Runnable r, Executor ex) {
        whenComplete((v, t) -> ex.execute(r));
    }
}
