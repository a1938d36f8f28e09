// Stand-in for a reply waiting for its result.
package bridge;

public class PendingReply {
    public channel.Reply result;
}
