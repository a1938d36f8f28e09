// Stand-in for Firestore's per-client registry built from settings.
package querycore;

public class ClientRegistry {
    public Object settings;

    public ClientRegistry(Object settings) {
        this.settings = settings;
    }
}
