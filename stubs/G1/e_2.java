// Stand-in for Firestore's "Locally write mutations" step (obfuscated G1.e_2): adds the batch to the local mutation queue.
package G1;

import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

public class e_2 implements Supplier<Object> {
    public J6.o_2 store;
    public HashSet<K6.h_2> keys;
    public List<L6.h_2> mutations;

    public e_2(J6.o_2 store, HashSet<K6.h_2> keys, List<L6.h_2> mutations, Y5.o_2 time) {
        this.store = store;
        this.keys = keys;
        this.mutations = mutations;
    }

    @Override
    public Object get() {
        return new J6.g_2(store.mutations.add(mutations), keys);
    }
}
