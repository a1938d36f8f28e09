// Stand-in for the webview pigeon's reply handler; kind names the WebViewClient call.
package webview;

public class ReplyHandler {
    public ReplyHandler(callback.ReplyCallback callback, int kind) {
    }
}
