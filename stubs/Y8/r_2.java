// Stand-in for Flutter's MethodChannel.Result (obfuscated Y8.r).
package Y8;

public interface r_2 {
    void success(Object v);

    void error(String code, String msg, Object details);
}
