// Stand-in for Firestore's local MutationQueue: the unacknowledged batches by id, and the stream token.
package local;

import java.util.List;
import java.util.TreeMap;

public class MutationQueue {
    public TreeMap<Integer, List<?>> batches = new TreeMap<>();
    public int nextBatchId;
    public com.google.protobuf.n_2 token;

    public synchronized int add(List<?> mutations) {
        batches.put(nextBatchId, mutations);
        return nextBatchId++;
    }

    public synchronized List<?> get(int batchId) {
        return batches.get(batchId);
    }

    public synchronized void remove(int batchId) {
        batches.remove(batchId);
    }

    // The newest unacknowledged batch, -1 when none.
    public synchronized int lastBatchId() {
        return batches.isEmpty() ? -1 : batches.lastKey();
    }

    public void setToken(com.google.protobuf.n_2 t) {
        token = t;
    }
}
