// Stand-in for Firestore's Persistence: runs a named transaction under a lock.
package local;

public class Persistence {
    public void runTransaction(String name, Runnable op) {
        synchronized (this) {
            op.run();
        }
    }
}
