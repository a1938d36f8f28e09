// Stand-in for Firestore's LocalStore: holds the mutation queue, index store, persistence and the documents' backend.
package local;

public class LocalCache {
    public MutationQueue mutations = new MutationQueue();
    public IndexStore indexes = new IndexStore();
    public Persistence persistence = new Persistence();
    public com.google.firebase.firestore.Backend backend = new com.google.firebase.firestore.Backend();
}
