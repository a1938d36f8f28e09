// Stand-in for Flutter's BinaryMessenger: registers a handler per channel (null removes).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
