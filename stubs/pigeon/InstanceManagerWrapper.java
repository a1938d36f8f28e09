// Stand-in for the webview_flutter pigeon registrar: instance manager, messenger and codec.
package pigeon;

public class InstanceManagerWrapper {
    public Object instanceManager;
    public Object binaryMessenger;
    public channels.MessageCodec codec;

    public channels.MessageCodec getCodec() {
        return codec;
    }
}
