// Stand-in for Play services' TaskCompletionSource (obfuscated M5.l_2): completes its task once.
package M5;

import java.util.ArrayList;
import java.util.List;

public class l_2<T> {
    public final k_2<T> task = new k_2<>();

    public void b(T v) {
        complete(v, null);
    }

    public void a(Exception e) {
        complete(null, e);
    }

    private void complete(T v, Exception e) {
        List<Runnable> run;
        synchronized (task) {
            if (task.done) {
                throw new IllegalStateException("Task is already complete");
            }
            task.result = v;
            task.error = e;
            task.done = true;
            run = new ArrayList<>(task.listeners);
            task.listeners.clear();
            task.notifyAll();
        }
        for (Runnable r : run) {
            r.run();
        }
    }
}
