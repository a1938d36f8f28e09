// Stand-in for the webview plugin's WebViewClient proxy.
package webview;

public class WebViewClientApi {
    public WebViewPigeonInstance api;
}
