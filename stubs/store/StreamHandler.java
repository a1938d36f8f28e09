// Stand-in for a snapshot stream handler: holds the event sink.
package store;

import channel.Reply;

public class StreamHandler {
    public Reply eventSink;
}
