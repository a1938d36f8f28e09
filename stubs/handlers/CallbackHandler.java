// Stand-in for gRPC's callback executor holder: the executor calls run on.
package handlers;

import java.util.concurrent.Executor;

public class CallbackHandler {
    public Executor executor;

    public CallbackHandler(Executor e) {
        executor = e;
    }
}
