// Stand-in for gRPC's Channel: makes client calls and keeps them in calls.
package rpc;

import java.util.ArrayList;
import java.util.List;

public class Channel {
    public List<ClientCall> calls = new ArrayList<>();

    public ClientCall newCall(MethodDescriptor m) {
        ClientCall c = new ClientCall();
        c.method = m;
        calls.add(c);
        return c;
    }
}
