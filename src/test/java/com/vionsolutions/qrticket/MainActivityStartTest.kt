/*
 * Builds MainActivity under Robolectric and, without running Dart, calls one method on each of ten
 * method channels named under the com.vionsolutions.qrticket prefix, checking the answer each
 * handler reports. The last call must also change the window, so the secure flag is checked
 * afterwards.
 */
package com.vionsolutions.qrticket

import android.view.WindowManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    /**
     * Stores whatever the handler reports (the result, the error code or notImplemented), so one
     * equality check covers all three; the start value none shows that no answer came.
     */
    private class Reply : MethodChannel.Result {
        var answer: Any? = "none"
        override fun success(r: Any?) { answer = r }
        override fun error(code: String, msg: String?, details: Any?) { answer = code }
        override fun notImplemented() { answer = "notImplemented" }
    }

    @Test
    fun startsAndEveryChannelAnswers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val executor = activity.flutterEngine.dartExecutor
        fun call(channel: String, method: String, args: Any? = null): Any? {
            val reply = Reply()
            // The handler runs inline with a new Reply, so the answer is read at once; an answer
            // given later would still read none.
            executor.getHandler("com.vionsolutions.qrticket/$channel").onMethodCall(MethodCall(method, args), reply)
            return reply.answer
        }
        assertEquals(false, call("widget", "requestPinWidget"))
        assertEquals(true, call("network_time", "isNetworkTimeEnabled"))
        assertEquals(null, call("app_icon", "setIcon", mapOf("name" to "default")))
        assertEquals(true, call("visitor_notifications", "cancelVisitorRequestNotification"))
        assertEquals(null, call("deep_link", "getInitialLink"))
        assertEquals("INVALID_ATTACHMENT", call("email", "composeEmail", mapOf("attachmentPath" to "/etc/passwd")))
        assertEquals(null, call("voice_call", "consumeAcceptedCall"))
        assertEquals(null, call("call_audio", "stopCallAudio"))
        // The test grants no location permission, so the handler must refuse.
        assertEquals("PERMISSION_DENIED", call("location", "getCurrentOffLinePosition"))
        assertEquals(true, call("secure_screen", "enableSecureScreen"))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
