// Stand-in for Firestore's per-client registry built from settings.
package querycore;

public class ClientRegistry {
    public ClientRegistry(Object settings) {
    }
}
