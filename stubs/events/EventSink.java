// Stand-in for Flutter's EventChannel.EventSink: records the error it is given (never forwards).
package events;

public class EventSink {
    public Object delegate;
    public String errorCode, errorMessage;
    public Object errorDetails;

    public void error(String code, String msg, Object details) {
        errorCode = code;
        errorMessage = msg;
        errorDetails = details;
    }
}
