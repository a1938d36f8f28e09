/*
 * Drives MainActivity's Flutter method channels directly: send looks up the handler registered on
 * the engine's dart executor for a named channel and calls onMethodCall with a Reply that captures
 * the answer. Each test then checks the platform effect through Robolectric shadows: shared
 * preferences, app widgets, component states, notifications, started activities and services,
 * audio and location. The activity is built and set up when each test instance is created; tests
 * that need a particular launch intent replace a, and later calls go to the new activity's engine.
 * Replies that arrive later, such as live location, are read from the same Reply after the main
 * looper is idled.
 */
package app.bridge.platform

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.*
import android.content.pm.*
import android.location.*
import android.media.*
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.hiennv.flutter_callkit_incoming.Data
import com.hiennv.flutter_callkit_incoming.activeCalls
import com.vionsolutions.qrticket.*
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainChannelHandlerTest {
    /**
     * Error replies store only the code, so tests compare code strings. "none" marks that no reply
     * has arrived yet.
     */
    class Reply : MethodChannel.Result {
        var answer: Any? = "none"
        override fun success(r: Any?) { answer = r }
        override fun error(code: String, msg: String?, details: Any?) { answer = code }
        override fun notImplemented() { answer = "notImplemented" }
    }
    /**
     * Kept as a controller so tests can deliver a new intent to the running activity later.
     */
    private val c = Robolectric.buildActivity(MainActivity::class.java).setup()
    private var a = c.get()
    /**
     * Returns the Reply instead of its answer so asynchronous replies can be checked after the
     * looper runs.
     */
    private fun send(ch: String, m: String, args: Any? = null) = Reply().also {
        a.flutterEngine.dartExecutor.getHandler("com.vionsolutions.qrticket/$ch").onMethodCall(MethodCall(m, args), it)
    }
    private fun call(ch: String, m: String, args: Any? = null) = send(ch, m, args).answer
    /**
     * Fails with a NullPointerException if the view has no TextView with that id.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun widgetUpdateClearAndPin() {
        fun w(m: String, x: Any? = null) = call("widget", m, x)
        val wm = shadowOf(AppWidgetManager.getInstance(a))
        val id = wm.createWidget(QrWidgetProvider::class.java, R.layout.widget_qr)
        val prefs = a.getSharedPreferences("QrWidgetPrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("residentPlaceId", "r1").putLong("propertyStatusLastCheck", 5).putString("placeImageUrl", "u").commit()
        val args = mutableMapOf<String, Any?>("userCell" to "0999", "placeId" to "p", "residentPlaceId" to "r1", "placeName" to "Torre A", "placeColor" to "#112233")
        // Without placeColor the update is rejected as INVALID_ARGUMENTS.
        assertEquals("INVALID_ARGUMENTS", w("updateWidget", args - "placeColor"))
        assertEquals(true, w("updateWidget", args))
        // Updating with the same residentPlaceId keeps the stored status check time and image URL.
        assertEquals(5L, prefs.getLong("propertyStatusLastCheck", -1))
        assertEquals("u", prefs.getString("placeImageUrl", null))
        // A different residentPlaceId resets the check time to 0 and stores the empty image URL it
        // was given.
        args["residentPlaceId"] = "r2"; args["placeName"] = "Torre B"; args["placeImageUrl"] = ""
        assertEquals(true, w("updateWidget", args))
        assertEquals(0L, prefs.getLong("propertyStatusLastCheck", -1))
        assertEquals("", prefs.getString("placeImageUrl", null))
        assertEquals("Torre B", text(wm.getViewFor(id), R.id.widget_place_name))
        assertEquals(a.getString(R.string.widget_tap_to_show), text(wm.getViewFor(id), R.id.widget_status))
        val logo = File(a.filesDir, "widget_place_logo.png").apply { writeBytes(byteArrayOf(1)) }
        // Clearing deletes the logo file and every preference, and the widget then shows the
        // not-configured text.
        assertEquals(true, w("clearWidget"))
        assertFalse(logo.exists())
        assertTrue(prefs.all.isEmpty())
        assertEquals(a.getString(R.string.widget_not_configured), text(wm.getViewFor(id), R.id.widget_status))
        // A pin request returns false until the widget manager reports that pinning is supported.
        assertEquals(false, w("requestPinWidget"))
        wm.setRequestPinAppWidgetSupported(true)
        assertEquals(true, w("requestPinWidget"))
    }

    @Test
    fun networkTimeFollowsAutoTime() {
        // The reply follows Settings.Global.AUTO_TIME: 0 gives false, 1 gives true.
        Settings.Global.putInt(a.contentResolver, Settings.Global.AUTO_TIME, 0)
        assertEquals(false, call("network_time", "isNetworkTimeEnabled"))
        Settings.Global.putInt(a.contentResolver, Settings.Global.AUTO_TIME, 1)
        assertEquals(true, call("network_time", "isNetworkTimeEnabled"))
    }

    @Test
    fun setIconFlipsAliases() {
        val pm = a.packageManager
        val def = ComponentName(a, "com.vionsolutions.qrticket.MainActivityDefault")
        val xmas = ComponentName(a, "com.vionsolutions.qrticket.MainActivityChristmas")
        fun states() = listOf(pm.getComponentEnabledSetting(def), pm.getComponentEnabledSetting(xmas))
        val (d, on, off) = listOf(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        // A call with no name returns null and leaves both aliases in the default state.
        assertNull(call("app_icon", "setIcon"))
        assertEquals(listOf(d, d), states())
        // "christmas" enables the Christmas alias and disables the default one; "default" reverses
        // both.
        assertNull(call("app_icon", "setIcon", mapOf("name" to "christmas")))
        assertEquals(listOf(off, on), states())
        assertNull(call("app_icon", "setIcon", mapOf("name" to "default")))
        assertEquals(listOf(on, off), states())
    }

    @Test
    fun visitorNotificationShowCancelAndDnd() {
        fun vn(m: String, x: Any? = null) = call("visitor_notifications", m, x)
        val nm = a.getSystemService(NotificationManager::class.java)!!
        // DND access reads false until policy access is granted, and a request opens the
        // notification policy access settings screen.
        assertEquals(false, vn("checkDndAccess"))
        assertNull(vn("requestDndAccess"))
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(a).nextStartedActivity.action)
        shadowOf(nm).setNotificationPolicyAccessGranted(true)
        assertEquals(true, vn("checkDndAccess"))
        assertEquals(true, vn("setupVisitorChannelBypassDnd"))
        assertTrue(nm.getNotificationChannel("pinletVisitorChannelV3").canBypassDnd())
        // A show call without requestId is rejected and posts nothing.
        assertEquals("INVALID_ARGUMENTS", vn("showVisitorRequestNotification", mapOf("body" to "x")))
        assertTrue(nm.activeNotifications.isEmpty())
        assertEquals(true, vn("showVisitorRequestNotification", mapOf("requestId" to "r7")))
        // The notification is posted with id 1 on the visitor channel, with a custom content view
        // holding fixed Spanish title and body text.
        val n = shadowOf(nm).getNotification(1)
        assertEquals("pinletVisitorChannelV3", n.channelId)
        val v = n.contentView.apply(a, FrameLayout(a))
        assertEquals("Visitante", text(v, R.id.visitor_notif_title))
        assertEquals("Solicita acceso al conjunto", text(v, R.id.visitor_notif_body))
        for ((btn, act) in listOf(R.id.visitor_notif_btn_accept to "accept", R.id.visitor_notif_btn_reject to "reject")) {
            assertTrue(v.findViewById<View>(btn)!!.performClick())
            // The intent started by the button is delivered back to the activity, so
            // getInitialLink reports the action and the requestId.
            c.newIntent(shadowOf(a.application).nextStartedActivity)
            assertEquals("pinlet://visitor/$act?requestId=r7", call("deep_link", "getInitialLink"))
        }
        assertEquals(true, vn("cancelVisitorRequestNotification"))
        assertNull(shadowOf(nm).getNotification(1))
    }

    @Test
    fun initialLinkOnce() {
        // A new activity launched with a VIEW intent; getInitialLink returns its URI once and null
        // afterwards, and a misspelled method is not implemented.
        a = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("pinlet://invite/42"))).setup().get()
        assertEquals("notImplemented", call("deep_link", "getInitialLinks"))
        assertEquals("pinlet://invite/42", call("deep_link", "getInitialLink"))
        assertNull(call("deep_link", "getInitialLink"))
    }

    @Test
    fun composeEmailChecksAttachmentAndMailApps() {
        val qr = File(a.cacheDir, "invitation_qr/qr.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        // A real file at the escaped path shows that the rejection depends on the path, not on
        // whether the file exists.
        File(a.cacheDir, "qr.png").writeBytes(byteArrayOf(1))
        val args = mapOf("recipient" to "v@x.ec", "attachmentPath" to qr.path)
        // A path that leaves invitation_qr through ".." is refused as INVALID_ATTACHMENT.
        assertEquals("INVALID_ATTACHMENT", call("email", "composeEmail", args + ("attachmentPath" to "${qr.parent}/../qr.png")))
        // With no activity for a mailto SENDTO intent, the reply is NO_MAIL_APP.
        assertEquals("NO_MAIL_APP", call("email", "composeEmail", args))
        val ri = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.mail"; name = "Send" } }
        val spm = shadowOf(a.packageManager)
        // Registers one app for both the mailto query and a png SEND aimed at its package, so the
        // channel finds a mail app to target.
        spm.addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), ri)
        spm.addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/png").setPackage("com.mail"), ri)
        assertNull(call("email", "composeEmail", args))
        // The channel opens a chooser that wraps a SEND intent aimed at that package, with the
        // recipient and the QR file shared as a FileProvider content URI.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.mail", send.`package`)
        assertArrayEquals(arrayOf("v@x.ec"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.vionsolutions.qrticket.invitation.fileprovider/invitation_qr/qr.png", uri.toString())
    }

    @Test
    fun voiceCallState() {
        fun vc(m: String, x: Any? = null) = call("voice_call", m, x)
        val prefs = a.getSharedPreferences(a.callPrefsName, 0)
        // A blank authorization means the end request is not stored.
        val req = mapOf("callId" to "c1", "endUrl" to "http://127.0.0.1/end", "authorization" to " ")
        assertNull(vc("storeActiveCallEndRequest", req))
        assertFalse(prefs.contains(a.activeCallEndRequestKey))
        vc("storeActiveCallEndRequest", req + ("authorization" to "Bearer t"))
        assertEquals("c1", org.json.JSONObject(prefs.getString(a.activeCallEndRequestKey, null)!!).getString("callId"))
        vc("clearActiveCallEndRequest")
        assertFalse(prefs.contains(a.activeCallEndRequestKey))
        // A pending accepted call held in memory is returned first, and the stored copy is removed
        // at the same time.
        a.pendingAcceptedCall = mapOf("id" to "m")
        fun stored(j: String) = prefs.edit().putString(a.acceptedCallKey, j).commit()
        stored("""{"id":"p","x":{"l":[1,null]}}""")
        assertEquals(mapOf("id" to "m"), vc("consumeAcceptedCall"))
        assertFalse(prefs.contains(a.acceptedCallKey))
        stored("""{"id":"p","x":{"l":[1,null]}}""")
        // Stored JSON is decoded into nested maps and lists, nulls included, and is returned only
        // once.
        assertEquals(mapOf("id" to "p", "x" to mapOf("l" to listOf(1, null))), vc("consumeAcceptedCall"))
        assertNull(vc("consumeAcceptedCall"))
        // Malformed JSON gives null and is removed from preferences.
        stored("{bad")
        assertNull(vc("consumeAcceptedCall"))
        assertFalse(prefs.contains(a.acceptedCallKey))
        activeCalls.clear(); activeCalls.add(Data("k1"))
        // Only an id present in activeCalls is promoted; unknown or blank ids return false and
        // start no service.
        assertEquals(false, vc("promoteIncomingCall", mapOf("id" to "k2")))
        assertEquals(false, vc("promoteIncomingCall", mapOf("id" to " ")))
        assertNull(shadowOf(a).nextStartedService)
        assertEquals(true, vc("promoteIncomingCall", mapOf("id" to "k1")))
        activeCalls.clear()
        val svc = shadowOf(a).nextStartedService
        assertEquals("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT", svc.action)
        assertEquals("k1", svc.getStringExtra(Data.EXTRA_ID))
        // Creates the broadcast PendingIntent with request code "k1".hashCode() and the callId
        // extra, so a matching timeout exists for the cancel call.
        PendingIntent.getBroadcast(a, "k1".hashCode(), Intent(a, VoiceTimeoutReceiver::class.java).putExtra("callId", "k1"), PendingIntent.FLAG_IMMUTABLE)
        // Cancelling with accepted true returns true and marks k1 as handled; a second cancel
        // returns false.
        assertEquals(true, vc("cancelVoiceTimeout", mapOf("id" to "k1", "accepted" to true)))
        assertTrue("k1" in (a.application as PinletApplication).handledCallIds)
        assertEquals(false, vc("cancelVoiceTimeout", mapOf("id" to "k1")))
    }

    @Test
    fun callKitAcceptIntent() {
        val data = Data("k9").toBundle().apply { putBundle("EXTRA_CALLKIT_EXTRA", android.os.Bundle().apply { putString("callId", "c9") }) }
        fun accept(vararg keys: String) = Robolectric.buildActivity(MainActivity::class.java,
            Intent("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT").apply { keys.forEach { putExtra(it, data) } }).setup()
        a = accept("EXTRA_CALLKIT_CALL_DATA").get()
        val app = a.application as PinletApplication
        // Launching with the call-data extra marks k9 as active.
        assertTrue("k9" in app.activeCallIds)
        // Consuming returns the bundle as a map, nested extra included, and moves k9 from active
        // to handled.
        assertEquals(mapOf("EXTRA_CALLKIT_ID" to "k9", "EXTRA_CALLKIT_EXTRA" to mapOf("callId" to "c9")), call("voice_call", "consumeAcceptedCall"))
        assertEquals(listOf(false, true), listOf("k9" in app.activeCallIds, "k9" in app.handledCallIds))
        // Relaunching with both extras and destroying the activity leaves no native incoming tasks
        // or scheduled alarms once the looper is idle.
        accept("EXTRA_CALLKIT_CALL_DATA", "EXTRA_CALLKIT_INCOMING_DATA").destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(app.nativeIncomingTaskIds.isEmpty() && shadowOf(a.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }

    @Test
    fun callAudioAndRingtone() {
        fun au(m: String, x: Any? = null) = call("call_audio", m, x)
        // Without media info for the default ringtone URI, no player is kept.
        assertNull(au("startVisitorRingtone"))
        assertNull(a.visitorRingtonePlayer)
        // Registers a 1000 ms duration for the default ringtone so the shadow player can prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(1000, 0))
        au("startVisitorRingtone")
        val player = a.visitorRingtonePlayer!!
        assertTrue(player.isPlaying && player.isLooping)
        // A second start while playing keeps the same player.
        au("startVisitorRingtone")
        assertSame(player, a.visitorRingtonePlayer)
        val am = a.getSystemService(AudioManager::class.java)!!
        am.isMicrophoneMute = true
        // Starting call audio stops the ringtone player, switches to MODE_IN_COMMUNICATION,
        // unmutes the mic, turns the speaker off and requests voice-communication focus.
        assertNull(au("startCallAudio"))
        assertNull(a.visitorRingtonePlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, am.mode)
        assertFalse(am.isMicrophoneMute || am.isSpeakerphoneOn)
        val focus = shadowOf(am).lastAudioFocusRequest.audioFocusRequest
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION, focus.audioAttributes.usage)
        au("setSpeakerEnabled", mapOf("enabled" to true))
        assertTrue(am.isSpeakerphoneOn)
        // A second start while call audio is already active changes neither mode nor speaker.
        am.mode = AudioManager.MODE_NORMAL
        au("startCallAudio")
        assertEquals(AudioManager.MODE_NORMAL, am.mode)
        assertTrue(am.isSpeakerphoneOn)
        am.mode = AudioManager.MODE_IN_COMMUNICATION
        // Stopping restores MODE_NORMAL, turns the speaker off, clears callAudioActive and
        // abandons the same focus request.
        assertNull(au("stopCallAudio"))
        assertEquals(AudioManager.MODE_NORMAL, am.mode)
        assertFalse(am.isSpeakerphoneOn || a.callAudioActive)
        assertSame(focus, shadowOf(am).lastAbandonedAudioFocusRequest)
        au("startVisitorRingtone")
        val p2 = a.visitorRingtonePlayer!!
        assertNull(au("stopVisitorRingtone"))
        assertNull(a.visitorRingtonePlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p2).state)
    }

    @Test
    fun offlinePosition() {
        fun loc() = send("location", "getCurrentOffLinePosition")
        // Without a location permission, the reply is PERMISSION_DENIED.
        assertEquals("PERMISSION_DENIED", loc().answer)
        shadowOf(a.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val (g, n) = LocationManager.GPS_PROVIDER to LocationManager.NETWORK_PROVIDER
        val lm = shadowOf(a.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(g, false)
        lm.setProviderEnabled(n, false)
        // Both providers disabled gives PROVIDER_DISABLED.
        assertEquals("PROVIDER_DISABLED", loc().answer)
        fun fix(p: String, lat: Double, t: Long) = Location(p).apply { latitude = lat; longitude = 2.0; time = t }
        lm.setProviderEnabled(g, true)
        lm.setProviderEnabled(n, true)
        lm.setLastKnownLocation(g, fix(g, 1.0, 1000))
        lm.setLastKnownLocation(n, fix(n, 3.0, 2000))
        // Of the two cached fixes, the newer one wins: the network fix at time 2000 beats GPS at
        // 1000, so latitude is 3.0.
        assertEquals(3.0, (loc().answer as Map<*, *>)["latitude"])
        fun forget() = listOf(g, n).forEach { lm.setLastKnownLocation(it, null) }
        forget()
        // With no cached fix, the reply waits for a live update.
        val live = loc()
        assertEquals("none", live.answer)
        // A simulated GPS fix leaves the reply pending; the network fix then answers with latitude
        // 5.0.
        lm.simulateLocation(fix(g, 4.0, 3000))
        ShadowLooper.idleMainLooper()
        assertEquals("none", live.answer)
        lm.simulateLocation(fix(n, 5.0, 4000))
        ShadowLooper.idleMainLooper()
        assertEquals(5.0, (live.answer as Map<*, *>)["latitude"])
        forget()
        val late = loc()
        // A pending request stays unanswered at 29 seconds and is answered LOCATION_TIMEOUT at 30
        // seconds.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS)
        assertEquals("none", late.answer)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("LOCATION_TIMEOUT", late.answer)
    }

    @Test
    fun secureScreenFlag() {
        // Infix and binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0.
        fun secure() = a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        assertEquals(true, call("secure_screen", "enableSecureScreen"))
        assertTrue(secure())
        assertEquals(true, call("secure_screen", "disableSecureScreen"))
        assertFalse(secure())
        // Any unknown method name on this channel is reported as not implemented.
        assertEquals("notImplemented", call("secure_screen", "secure"))
    }
}
