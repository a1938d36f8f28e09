// Stand-in for Play services' Task (obfuscated M5.k_2): result or error once done, listeners run on completion.
package M5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class k_2<T> {
    public boolean done;
    public T result;
    public Exception error;
    public List<Runnable> listeners = new ArrayList<>();

    public k_2<T> f(Executor e, Consumer<? super k_2<T>> l) {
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
}
