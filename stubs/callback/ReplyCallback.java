// Stand-in for the pigeon reply callback; kind 14 is the no-op reply of the WebViewClient calls.
package callback;

public class ReplyCallback {
    public ReplyCallback(int kind) {
    }
}
