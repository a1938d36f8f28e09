// Stand-in for flutter-webrtc's AnyThreadSink: wraps an event sink.
package com.cloudwebrtc.webrtc.utils;

import events.EventSink;

public class AnyThreadSink {
    public EventSink sink;

    public AnyThreadSink(EventSink s) {
        sink = s;
    }

    public static void b(AnyThreadSink t, String code, String msg, Object details) {
        t.sink.error(code, msg, details);
    }
}
