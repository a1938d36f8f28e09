// Stand-in for the handler that receives dispatched commands.
package app.dispatch;

public interface CommandHandler {
    void handle(commands.Command c);
}
