// Stand-in for Firestore's local MutationQueue: last batch id and stream token.
package local;

public class MutationQueue {
    public int batchId = -1;
    public com.google.protobuf.n_2 token;

    public int lastBatchId() {
        return batchId;
    }

    public void setToken(com.google.protobuf.n_2 t) {
        token = t;
    }
}
