// Stand-in for the webview plugin's WebViewClient pigeon API.
package webview;

public class WebViewPigeonInstance {
    public pigeon.InstanceManagerWrapper registrar;
}
