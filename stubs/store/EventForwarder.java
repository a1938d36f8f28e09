// Stand-in for a snapshot event forwarder: holds the stream handler.
package store;

public class EventForwarder {
    public StreamHandler handler;
}
