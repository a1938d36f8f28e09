// Stand-in for Play services' Task (obfuscated M5.k_2): tasks.TaskImpl under this name, with its f listener call.
package M5;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class k_2<T> extends tasks.TaskImpl<T> {
    public k_2<T> f(Executor e, Consumer<? super k_2<T>> l) {
        addOnCompleteListener(e, t -> l.accept(this));
        return this;
    }
}
