// Stand-in for flutter-webrtc's AnyThreadResult: wraps a MethodChannel.Result.
package com.cloudwebrtc.webrtc.utils;

import io.flutter.plugin.common.MethodChannel;

public class AnyThreadResult {
    public MethodChannel.Result result;

    public AnyThreadResult(MethodChannel.Result r) {
        result = r;
    }

    public static void a(AnyThreadResult t, String code, String msg, Object details) {
        // Unlike flutter-webrtc, no main-thread post here.
        t.result.error(code, msg, details);
    }
}
