// Stand-in for Guava's ListenableFuture (obfuscated X5.c): a future that runs listeners once done.
package X5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface c_2<V> extends Future<V> {
    void addListener(Runnable r, Executor e);
}
