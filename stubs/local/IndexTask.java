// Stand-in for Firestore's local-store task run inside a persistence transaction (kind 1: configure indexes).
package local;

import java.util.ArrayList;

public class IndexTask implements Runnable {
    public LocalCache store;
    public ArrayList<?> list;
    public int kind;

    public IndexTask(LocalCache store, ArrayList<?> list, int kind) {
        this.store = store;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            store.indexes.configured = list;
        }
    }
}
