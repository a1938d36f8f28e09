// Stand-in for the arguments object handed with a platform message.
package messaging;

public class MessageArgs {
}
