// Stand-in for Guava's Futures (obfuscated U.g): callbacks on futures.
package U;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class g_2 {
    public static void a(X5.c_2<?> f, c_2 cb, Executor ex) {
        f.addListener(() -> {
            Object v;
            try {
                v = f.get();
            } catch (ExecutionException e) {
                cb.k(e.getCause());
                return;
            } catch (Exception e) {
                cb.k(e);
                return;
            }
            cb.b(v);
        }, ex);
    }

    public static X5.c_2<?> e(X5.c_2<?> f) {
        return f;
    }
}
