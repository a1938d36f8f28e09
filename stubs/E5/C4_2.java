// Stand-in for CallbackToFutureAdapter.getFuture (obfuscated E5.C4_2): hands a completer to the resolver.
package E5;

import java.util.function.Function;

public class C4_2 {
    public static X5.c_2<Object> a(Function<t0.h_2<Object>, Object> resolver) {
        t0.h_2<Object> c = new t0.h_2<>();
        resolver.apply(c);
        return c.future;
    }
}
