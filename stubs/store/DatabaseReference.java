// Stand-in for Firestore's Datastore: holds the call provider and the async queue.
package store;

import handlers.CallbackHandler;
import registry.ListenerRegistry;

public class DatabaseReference {
    public ListenerRegistry listenerRegistry;
    public CallbackHandler asyncQueue;
}
