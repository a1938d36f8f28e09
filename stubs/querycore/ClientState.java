// Stand-in for Firestore's client state (also used as a monitor): lazily holds its registry.
package querycore;

public class ClientState {
    public ClientRegistry registry;
    public Object settings;

    public ClientRegistry createRegistry(Object s) {
        return new ClientRegistry(s);
    }
}
