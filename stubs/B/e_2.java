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
                // A saved bundle with the same id, created at the same time or later.
                G6.e_2 md = (G6.e_2) arg;
                for (Object o : store.indexes.saved) {
                    G6.e_2 saved = (G6.e_2) o;
                    if (saved.id.equals(md.id) && saved.createTime >= md.createTime) {
                        return true;
                    }
                }
                return false;
            case 11:
                return store.namedQueries.get(arg);
            default:
                return null;
        }
    }
}
