// Stand-in for a message reply callback.
package reply;

public class MessageReply {
}
