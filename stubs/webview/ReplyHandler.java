// Stand-in for the webview pigeon's reply handler; kind names the WebViewClient call.
package webview;

public class ReplyHandler {
    public callback.ReplyCallback callback;
    public int kind;

    public ReplyHandler(callback.ReplyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
