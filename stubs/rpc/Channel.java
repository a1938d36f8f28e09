// Stand-in for gRPC's Channel to the Firestore backend: its calls are answered by that backend.
package rpc;

import com.google.firebase.firestore.Backend;

public class Channel {
    public Backend backend;

    public Channel(Backend backend) {
        this.backend = backend;
    }

    public ClientCall newCall(MethodDescriptor m) {
        return new ClientCall(backend);
    }
}
