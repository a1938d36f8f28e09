// Stand-in for Flutter's BinaryMessenger (obfuscated Y8.g).
package Y8;

public interface g_2 {
    void setMessageHandler(String channel, Object handler);
}
