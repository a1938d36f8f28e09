// Stand-in for Firestore's callTask completion listener (obfuscated H6.o_2): hands a task's outcome to a TaskCompletionListener for src.
package H6;

import java.util.function.Consumer;
import querycore.TaskCompletionListener;

public class o_2 implements Consumer<M5.k_2<?>> {
    public TaskCompletionListener done;

    public o_2(M5.l_2<Object> src) {
        done = new TaskCompletionListener(src);
    }

    @Override
    public void accept(M5.k_2<?> t) {
        t.addOnSuccessListener(Runnable::run, done);
        t.addOnFailureListener(done);
    }
}
