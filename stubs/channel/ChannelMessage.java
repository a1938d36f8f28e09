// Stand-in for Flutter's BasicMessageChannel: sends messages through its messenger.
package channel;

import channels.BinaryMessenger;
import channels.MessageCodec;
import webview.ReplyHandler;

public class ChannelMessage {
    public BinaryMessenger m;
    public String name;
    public MessageCodec codec;
    public Object taskQueue;

    public ChannelMessage(BinaryMessenger m, String name, MessageCodec codec, Object taskQueue) {
        this.m = m;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, ReplyHandler reply) {
        m.send(name, message, reply);
    }
}
