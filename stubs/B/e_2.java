// Stand-in for the local store's bundle queries (obfuscated B.e_2): kind 10 "Has newer bundle", kind 11 "Get named query".
package B;

import java.util.function.Supplier;

public class e_2 implements Supplier<Object> {
    public int kind;
    public J6.o_2 store;
    public Object arg;

    public e_2(int kind, J6.o_2 store, Object arg) {
        this.kind = kind;
        this.store = store;
        this.arg = arg;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return store.indexes.saved.contains(arg);
            case 11:
                return store.namedQueries.get(arg);
            default:
                return null;
        }
    }
}
