// Stand-in for a platform message handler callback.
package messaging;

public interface MessageHandler {
    void handle(Object payload, MessageArgs args, reply.MessageReply reply);
}
