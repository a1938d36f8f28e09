// Stand-in for the transport runtime's destination context: names the backend.
package transport;

public class TransportTarget {
    public String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
