// Stand-in for Firestore's gRPC call provider: holds the channel task and its callback handler.
package registry;

public class ListenerRegistry {
    public Object channelTask;
    public Object callbackHandler;
}
