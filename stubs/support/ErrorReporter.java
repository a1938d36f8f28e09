// Stand-in for the webview pigeon error helper: builds the error for a failed callback.
package support;

public class ErrorReporter {
    public static RuntimeException createError(String code, String msg, Object details) {
        return new RuntimeException(code + ": " + msg);
    }
}
