package com.vionsolutions.qrticket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.platform.MainChannelHandler
import app.bridge.platform.OneShotLocationListener
import app.bridge.platform.LocationTimeoutTask
import app.dispatch.DispatchTask
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject

class MainActivity : FlutterActivity() {
    var callAudioActive = false
    var audioManager: AudioManager? = null
    var visitorRingtonePlayer: MediaPlayer? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    val callPrefsName = "VoiceCallPrefs"
    val activeCallEndRequestKey = "activeCallEndRequest"
    val acceptedCallKey = "acceptedCall"
    var pendingAcceptedCall: Map<String, Any?>? = null
    private var acceptedCallId: String? = null

    var initialLink: String? = null

    lateinit var locationManager: LocationManager
    var locationRequestSequence = 0
    var activeLocationRequestId = 0
    var locationResult: MethodChannel.Result? = null
    var oneShotLocationListener: OneShotLocationListener? = null
    var locationTimeout: LocationTimeoutTask? = null
    val mainHandler = Handler(Looper.getMainLooper())

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        CHANNELS.forEachIndexed { kind, name ->
            MethodChannel(flutterEngine.dartExecutor, "com.vionsolutions.qrticket/$name")
                .setMethodCallHandler(MainChannelHandler(this, kind))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.dataString?.let { initialLink = it }
        if (intent?.action != "com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT") return
        val data = intent.getBundleExtra("EXTRA_CALLKIT_CALL_DATA") ?: intent.extras ?: Bundle()
        val payload = bundleToMap(data)
        pendingAcceptedCall = payload
        getSharedPreferences(callPrefsName, MODE_PRIVATE).edit()
            .putString(acceptedCallKey, JSONObject(payload).toString()).apply()
        val id = data.getString("EXTRA_CALLKIT_ID") ?: return
        acceptedCallId = id
        (application as? PinletApplication)?.let {
            it.activeCallIds.add(id)
            it.handledCallIds.add(id)
        }
    }

    @Suppress("DEPRECATION")
    private fun bundleToMap(bundle: Bundle): Map<String, Any?> =
        bundle.keySet().associateWith { key ->
            bundle.get(key).let { if (it is Bundle) bundleToMap(it) else it }
        }

    fun clearAcceptedCall() {
        pendingAcceptedCall = null
        getSharedPreferences(callPrefsName, MODE_PRIVATE).edit().remove(acceptedCallKey).apply()
        acceptedCallId?.let { (application as? PinletApplication)?.activeCallIds?.remove(it) }
        acceptedCallId = null
    }

    override fun onDestroy() {
        if (isFinishing) {
            getSharedPreferences(callPrefsName, MODE_PRIVATE).getString(activeCallEndRequestKey, null)?.let {
                Thread(DispatchTask(2, it, this)).start()
            }
        }
        super.onDestroy()
    }

    fun onNativeEndDone() {
        Log.d("VoiceCallEnd", "Native call end request finished")
    }

    private fun audio(): AudioManager =
        audioManager ?: (getSystemService(AUDIO_SERVICE) as AudioManager).also { audioManager = it }

    fun setSpeakerEnabled(enabled: Boolean) {
        @Suppress("DEPRECATION")
        audio().isSpeakerphoneOn = enabled
    }

    fun requestCallAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                )
                .build()
            audioFocusRequest = request
            audio().requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audio().requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    fun stopCallAudio() {
        val am = audioManager
        if (am != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
            } else {
                @Suppress("DEPRECATION")
                am.abandonAudioFocus(null)
            }
            audioFocusRequest = null
            @Suppress("DEPRECATION")
            am.isSpeakerphoneOn = false
            am.mode = AudioManager.MODE_NORMAL
        }
        callAudioActive = false
    }

    fun stopVisitorRingtone() {
        visitorRingtonePlayer?.let {
            try {
                it.stop()
            } catch (_: IllegalStateException) {
            }
            it.release()
        }
        visitorRingtonePlayer = null
    }

    fun setupVisitorChannel(bypassDnd: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val existing = nm.getNotificationChannel(VISITOR_CHANNEL)
        if (existing != null) {
            if (existing.canBypassDnd() == bypassDnd) return
            nm.deleteNotificationChannel(VISITOR_CHANNEL)
        }
        val channel = NotificationChannel(
            VISITOR_CHANNEL,
            getString(R.string.visitor_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setBypassDnd(bypassDnd)
        nm.createNotificationChannel(channel)
    }

    fun cleanupLocationRequest() {
        oneShotLocationListener?.let {
            if (::locationManager.isInitialized) locationManager.removeUpdates(it)
        }
        locationTimeout?.let { mainHandler.removeCallbacks(it) }
        oneShotLocationListener = null
        locationTimeout = null
        locationResult = null
        activeLocationRequestId = 0
    }

    fun deliverLocation(location: Location) {
        val result = locationResult
        cleanupLocationRequest()
        result?.success(
            mapOf(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "accuracy" to location.accuracy.toDouble(),
                "altitude" to location.altitude,
                "timestamp" to location.time,
            ),
        )
    }

    companion object {
        private const val VISITOR_CHANNEL = "pinletVisitorChannelV3"
        private val CHANNELS = listOf(
            "widget", "network_time", "app_icon", "visitor_notifications", "deep_link",
            "email", "voice_call", "call_audio", "location", "secure_screen",
        )

        fun payloadFromJson(json: JSONObject): Map<String, Any?> =
            json.keys().asSequence().associateWith { unwrap(json.get(it)) }

        private fun unwrap(value: Any?): Any? = when (value) {
            is JSONObject -> payloadFromJson(value)
            is JSONArray -> List(value.length()) { unwrap(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }
}
