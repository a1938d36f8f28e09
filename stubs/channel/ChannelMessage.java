// Stand-in for Flutter's BasicMessageChannel: sends messages through its messenger.
package channel;

import channels.BinaryMessenger;
import channels.MessageCodec;
import webview.ReplyHandler;

public class ChannelMessage {
    public BinaryMessenger m;
    public String name;

    /**
     * Ignores codec; Flutter's channel encodes messages with it.
     */
    public ChannelMessage(BinaryMessenger m, String name, MessageCodec codec, Object taskQueue) {
        this.m = m;
        this.name = name;
    }

    public void send(Object message, ReplyHandler reply) {
        m.send(name, message, reply);
    }
}
