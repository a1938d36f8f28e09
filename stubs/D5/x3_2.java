// Stand-in for Play services' Tasks (obfuscated D5.x3_2): a awaits a task, c runs a callable on an executor.
package D5;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class x3_2 {
    public static Object a(M5.k_2<?> t) throws ExecutionException, InterruptedException {
        return taskutil.TaskUtils.await(t);
    }

    public static M5.k_2<Object> c(Executor e, Callable<?> c) {
        M5.l_2<Object> s = new M5.l_2<>();
        e.execute(() -> {
            Object v;
            try {
                v = c.call();
            } catch (Exception ex) {
                s.a(ex);
                return;
            }
            s.b(v);
        });
        return s.task;
    }
}
