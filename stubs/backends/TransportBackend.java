// Stand-in for the transport backend type registered by name.
package backends;

public interface TransportBackend {
}
