// Stand-in for Firestore's LocalStore: holds the mutation queue, index store and persistence.
package local;

public class LocalCache {
    public MutationQueue mutations = new MutationQueue();
    public IndexStore indexes = new IndexStore();
    public Persistence persistence = new Persistence();
}
