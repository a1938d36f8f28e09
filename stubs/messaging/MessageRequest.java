// Stand-in for a platform message request carrying its payload.
package messaging;

public class MessageRequest {
    public Object payload;
}
