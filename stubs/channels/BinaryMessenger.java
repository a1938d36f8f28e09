// Stand-in for Flutter's BinaryMessenger as the pigeon channels use it.
package channels;

public interface BinaryMessenger {
    void send(String channel, Object message, webview.ReplyHandler reply);
}
