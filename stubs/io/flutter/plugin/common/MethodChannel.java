// Stand-in for Flutter's MethodChannel: registers its handler with the messenger under its name.
package io.flutter.plugin.common;

public class MethodChannel {
    public BinaryMessenger messenger;
    public String name;

    public MethodChannel(BinaryMessenger m, String name) {
        this.messenger = m;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler h) {
        // Flutter registers a decoding wrapper; this stub registers the handler itself.
        messenger.setMessageHandler(name, h);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object r);

        void error(String code, String msg, Object details);

        void notImplemented();
    }
}
