// Stand-in for Firestore's callTask completion listener (obfuscated H6.o_2): copies a task's outcome to src.
package H6;

import java.util.function.Consumer;

public class o_2 implements Consumer<M5.k_2<?>> {
    public M5.l_2<Object> src;

    public o_2(M5.l_2<Object> src) {
        this.src = src;
    }

    @Override
    public void accept(M5.k_2<?> t) {
        if (t.error != null) {
            src.a(t.error);
        } else {
            src.b(t.result);
        }
    }
}
