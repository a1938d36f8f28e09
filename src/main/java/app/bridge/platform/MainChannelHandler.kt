/*
 * Bridges Flutter method-channel calls to Android platform services, and the constructor's kind
 * value picks which group of method names an instance answers. The groups cover call audio and the
 * ringtone, call hand-off state, emailing a QR image, a one-time initial link, visitor
 * notifications and DND access, launcher icon aliases, the automatic time setting, a one-shot
 * location fix, the home-screen QR widget, and secure-screen flags. Most state is kept on the
 * MainActivity passed in, either in its fields or in its shared preferences, so these methods work
 * together with the activity's own helpers. Calls in the same group that store, read and clear a
 * value share the same preference keys, so the order of those calls matters. In most branches the
 * Result is answered before the method returns, but the location branch may store it on the
 * activity instead.
 */
package app.bridge.platform

import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.dispatch.DispatchTask
import com.hiennv.flutter_callkit_incoming.CallkitNotificationService
import com.hiennv.flutter_callkit_incoming.getDataActiveCalls
import com.vionsolutions.qrticket.MainActivity
import com.vionsolutions.qrticket.QrWidgetProvider
import com.vionsolutions.qrticket.R
import E5.p5_2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import visitor.VisitorActionIntents
import voice.CallkitHelper
import java.io.File

/**
 * Each instance serves one channel. The integer kind fixes its method set, and the activity
 * reference is how each branch reaches system services, shared preferences and the fields it reads
 * and writes. Kinds 0 to 8 each have their own branch, and any other value falls through to the
 * secure-screen branch at the end.
 */
class MainChannelHandler(val activity: MainActivity, val kind: Int) : MethodChannel.MethodCallHandler {

    /**
     * Dispatch happens in two steps, first on kind and then on call.method. A method name from
     * another kind's group gets notImplemented, for example "setIcon" sent to a kind 7 handler.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Kind 7 controls call audio routing and the looping visitor ringtone.
            7 -> {
                when (call.method) {
                    "startCallAudio" -> {
                        // The visitor ringtone is stopped first, so the ringing alert does not
                        // keep playing once the call audio path opens.
                        activity.stopVisitorRingtone()

                        // callAudioActive guards the setup, so a second startCallAudio while audio
                        // is already active changes nothing and still returns success.
                        if (!activity.callAudioActive) {
                            val am = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            activity.audioManager = am
                            activity.callAudioActive = true
                            // Communication mode, with the microphone unmuted and the speaker off,
                            // starts the call on the earpiece. setSpeakerEnabled can switch to the
                            // speaker later.
                            am.mode = AudioManager.MODE_IN_COMMUNICATION
                            am.isMicrophoneMute = false
                            activity.setSpeakerEnabled(false)
                            activity.requestCallAudioFocus()
                        }
                        result.success(null)
                    }

                    "stopCallAudio" -> {
                        activity.stopCallAudio()
                        result.success(null)
                    }

                    "setSpeakerEnabled" -> {
                        // Only an explicit true turns the speaker on. A missing or null "enabled"
                        // argument counts as false.
                        activity.setSpeakerEnabled(call.argument<Boolean>("enabled") == true)
                        result.success(null)
                    }

                    "startVisitorRingtone" -> {
                        // A non-null player means a ringtone is already playing, so repeated calls
                        // do not stack a second player.
                        if (activity.visitorRingtonePlayer == null) {
                            val player = MediaPlayer()

                            try {
                                // getActualDefaultRingtoneUri can return null when no default
                                // ringtone is set, and in that case the generic default ringtone
                                // URI is used.
                                val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(
                                    activity,
                                    RingtoneManager.TYPE_RINGTONE,
                                ) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

                                // The ringtone usage and sonification content type are set before
                                // prepare, which makes the sound play as a ringer rather than as
                                // media.
                                player.setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .build(),
                                )
                                player.setDataSource(activity, ringtoneUri)
                                player.isLooping = true
                                // prepare is synchronous and runs on the calling thread, so any
                                // failure to open the URI shows up here as an exception and is
                                // handled by the catch below.
                                player.prepare()
                                player.start()

                                // The player is stored only after start succeeds. A failed attempt
                                // leaves the field null, so the next call tries again.
                                activity.visitorRingtonePlayer = player
                            } catch (e: Exception) {
                                // A failed player is released and not kept. Dart still receives
                                // success, so it is not told that the ringtone did not play.
                                player.release()
                                Log.w("VisitorRingtone", "Could not play the visitor ringtone", e)
                            }
                        }

                        result.success(null)
                    }

                    "stopVisitorRingtone" -> {
                        activity.stopVisitorRingtone()
                        result.success(null)
                    }

                    else -> result.notImplemented()
                }
            }

            // Kind 6 keeps the state that lets an accepted or ongoing call be picked up or ended:
            // a stored end request, the accepted call payload, and calls into the incoming-call
            // library.
            6 -> {
                when (call.method) {
                    "storeActiveCallEndRequest" -> {
                        // Arguments arrive as a loosely typed map. Each text value goes through
                        // toString and trim, and a missing key becomes an empty string.
                        val arguments = call.arguments as? Map<*, *>
                        val callId = arguments?.get("callId")?.toString()?.trim().orEmpty()
                        val endUrl = arguments?.get("endUrl")?.toString()?.trim().orEmpty()
                        val authorization = arguments?.get("authorization")?.toString()?.trim().orEmpty()
                        // A missing or non-map "device" value becomes an empty map, so the stored
                        // JSON always contains a device object.
                        val device = arguments?.get("device") as? Map<*, *> ?: emptyMap<Any?, Any?>()

                        // callId, endUrl and authorization must all be non-empty after trimming.
                        // If any is blank, nothing is written, any earlier stored request stays in
                        // place, and the caller still gets success. Example: an authorization of "
                        // " trims to "" and the write is skipped.
                        if (callId.isNotEmpty() && endUrl.isNotEmpty() && authorization.isNotEmpty()) {
                            val request = JSONObject().apply {
                                put("callId", callId)
                                put("endUrl", endUrl)
                                put("authorization", authorization)
                                // Each device key is converted with toString before the map
                                // becomes a JSONObject, so a numeric key 1 is stored as "1".
                                put("device", JSONObject(device.mapKeys { it.key.toString() }))
                            }

                            // The request is saved as one JSON string under
                            // activeCallEndRequestKey and replaces any previous one. apply writes
                            // to disk asynchronously.
                            activity.getSharedPreferences(activity.callPrefsName, Context.MODE_PRIVATE).edit()
                                .putString(activity.activeCallEndRequestKey, request.toString())
                                .apply()
                        }

                        result.success(null)
                    }

                    "clearActiveCallEndRequest" -> {
                        // Only the end-request key is removed. The accepted-call entry in the same
                        // preferences file is left alone.
                        activity.getSharedPreferences(activity.callPrefsName, Context.MODE_PRIVATE).edit()
                            .remove(activity.activeCallEndRequestKey).apply()
                        result.success(null)
                    }

                    "consumeAcceptedCall" -> {
                        // The in-memory payload takes priority. Preferences are read only when
                        // nothing is held in memory.
                        val inMemoryCall = activity.pendingAcceptedCall
                        val pendingCall = if (inMemoryCall != null) {
                            // clearAcceptedCall is called on each path that finds a payload,
                            // including the parse-failure path in the catch below.
                            activity.clearAcceptedCall()
                            inMemoryCall
                        } else {
                            activity.getSharedPreferences(activity.callPrefsName, Context.MODE_PRIVATE)
                                .getString(activity.acceptedCallKey, null)?.let { raw ->
                                    try {
                                        // MainActivity.payloadFromJson turns the stored JSON back
                                        // into a payload. A malformed string throws, either here
                                        // or in the JSONObject constructor, and ends up in the
                                        // catch.
                                        val storedCall = MainActivity.payloadFromJson(JSONObject(raw))
                                        activity.clearAcceptedCall()
                                        storedCall
                                    } catch (error: Exception) {
                                        Log.e(
                                            "IncomingCallBridge",
                                            "Could not restore accepted CallKit payload",
                                            error,
                                        )
                                        activity.clearAcceptedCall()
                                        null
                                    }
                                }
                        }

                        // Dart receives null in two cases: when there is no in-memory payload and
                        // no stored string, or when the stored string fails to parse.
                        result.success(pendingCall)
                    }

                    "clearAcceptedCall" -> {
                        activity.clearAcceptedCall()
                        result.success(null)
                    }

                    "promoteIncomingCall" -> {
                        // A blank or missing id skips the lookup entirely, and the method answers
                        // false.
                        val id = call.argument<String>("id")?.takeIf { it.isNotBlank() }
                        // Only calls still in the library's active-call list can be promoted. An
                        // id that is not in that list gives null.
                        val item = id?.let { callId ->
                            getDataActiveCalls(activity).firstOrNull { it.id == callId }
                        }
                        if (item != null) {
                            // The found call's data is sent to the library's notification service
                            // as a bundle, together with its accept action string.
                            CallkitNotificationService.startServiceWithAction(
                                activity,
                                "com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT",
                                item.toBundle(),
                            )
                        }
                        // The boolean only says whether a matching call was found and the action
                        // was sent.
                        result.success(item != null)
                    }

                    "cancelVoiceTimeout" -> {
                        // A missing id is passed as an empty string and a missing accepted flag as
                        // false. Whatever CallkitHelper.cancelVoiceTimeout returns is forwarded to
                        // Dart unchanged.
                        result.success(
                            CallkitHelper.cancelVoiceTimeout(
                                activity,
                                call.argument<String>("id").orEmpty(),
                                call.argument<Boolean>("accepted") == true,
                            ),
                        )
                    }

                    else -> result.notImplemented()
                }
            }

            // Kind 5 shares an invitation QR image by email, through a chooser limited to apps
            // that handle mailto.
            5 -> {
                if (call.method == "composeEmail") {
                    val recipient = call.argument<String>("recipient").orEmpty()
                    // The subject defaults to "Invitación" when absent, and the recipient and body
                    // default to empty strings.
                    val subject = call.argument<String>("subject") ?: "Invitación"
                    val body = call.argument<String>("body").orEmpty()
                    val attachmentPath = call.argument<String>("attachmentPath")
                    try {
                        // Both paths are canonicalised before they are compared, which resolves
                        // "..", symbolic links and redundant separators.
                        val sharedDirectory = File(activity.cacheDir, "invitation_qr").canonicalFile
                        val attachment = attachmentPath?.let { File(it).canonicalFile }
                        // The attachment must be an existing regular file whose direct parent is
                        // the invitation_qr cache folder. Example:
                        // "<cache>/invitation_qr/../other.png" canonicalises to
                        // "<cache>/other.png", whose parent is the cache folder, so the call fails
                        // with INVALID_ATTACHMENT. A file in a subfolder of invitation_qr fails
                        // the same way.
                        if (attachment == null ||
                            attachment.parentFile != sharedDirectory ||
                            !attachment.isFile
                        ) {
                            result.error("INVALID_ATTACHMENT", "No se encontró el QR para adjuntar", null)
                            return
                        }

                        // The authority is the package name plus ".invitation.fileprovider". If no
                        // FileProvider with that authority covers the file, getUriForFile throws,
                        // and the catch reports EMAIL_SHARE_FAILED.
                        val attachmentUri = FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.invitation.fileprovider",
                            attachment,
                        )
                        // Querying ACTION_SENDTO with a bare mailto URI finds email clients, not
                        // every app that accepts an image. distinct removes packages that
                        // registered more than one matching activity.
                        val mailtoApps = activity.packageManager.queryIntentActivities(
                            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
                            PackageManager.MATCH_DEFAULT_ONLY,
                        ).map { it.activityInfo.packageName }.distinct()
                        // For each email package, an ACTION_SEND intent carrying the PNG is built
                        // and pinned to that package. mapNotNull drops intents that nothing in
                        // that package resolves. Example: an app that handles mailto but not image
                        // sends is removed here.
                        val targetIntents = mailtoApps.mapNotNull { packageName ->
                            Intent(Intent.ACTION_SEND).apply {
                                type = "image/png"
                                setPackage(packageName)
                                // With an empty recipient the filter yields an empty array, so the
                                // mail app opens with no address filled in.
                                putExtra(
                                    Intent.EXTRA_EMAIL,
                                    arrayOf(recipient).filter { it.isNotEmpty() }.toTypedArray(),
                                )
                                putExtra(Intent.EXTRA_SUBJECT, subject)
                                putExtra(Intent.EXTRA_TEXT, body)
                                putExtra(Intent.EXTRA_STREAM, attachmentUri)
                                // The ClipData and the read-grant flag give whichever app is
                                // chosen read access to the content URI.
                                clipData = ClipData.newRawUri("Invitación QR", attachmentUri)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }.takeIf { intent ->
                                intent.resolveActivity(activity.packageManager) != null
                            }
                        }
                        // When no email app is left, the call fails with NO_MAIL_APP instead of
                        // showing an empty chooser.
                        if (targetIntents.isEmpty()) {
                            result.error(
                                "NO_MAIL_APP",
                                "No hay una aplicación de correo disponible",
                                null,
                            )
                            return
                        }

                        // The first intent is the chooser's main target and the rest become
                        // initial intents, so each email app appears once. Example: three apps
                        // give one main intent and a two-element extra array. With one app,
                        // drop(1) yields an empty array.
                        val chooser = Intent.createChooser(
                            targetIntents.first(),
                            "Enviar por correo",
                        )
                        chooser.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS,
                            targetIntents.drop(1).toTypedArray(),
                        )
                        // success is sent once the chooser is started. It does not mean an email
                        // was sent.
                        activity.startActivity(chooser)
                        result.success(null)
                    } catch (e: Exception) {
                        // Any exception, including one from getUriForFile or startActivity, is
                        // reported as EMAIL_SHARE_FAILED with its localized message.
                        result.error("EMAIL_SHARE_FAILED", e.localizedMessage, null)
                    }
                } else {
                    result.notImplemented()
                }
            }

            // Kind 4 hands over the link stored on the activity.
            4 -> {
                if (call.method == "getInitialLink") {
                    val link = activity.initialLink
                    // Clearing the field after reading makes this a one-time read: the first call
                    // returns the link, and later calls return null until the activity's
                    // initialLink is set again.
                    activity.initialLink = null
                    result.success(link)
                } else {
                    result.notImplemented()
                }
            }

            // Kind 3 handles Do Not Disturb policy access and the visitor-request notification.
            // Both the post and the cancel use notification id 1.
            3 -> {
                when (call.method) {
                    "checkDndAccess" -> {
                        val nm =
                            activity.getSystemService(
                                android.content.Context.NOTIFICATION_SERVICE,
                            ) as android.app.NotificationManager
                        result.success(nm.isNotificationPolicyAccessGranted)
                    }
                    "requestDndAccess" -> {
                        // This opens the system screen where the user grants DND policy access.
                        // The answer is sent right away, so Dart must call checkDndAccess
                        // afterwards to learn the outcome.
                        activity.startActivity(
                            android.content.Intent(
                                android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                            ),
                        )
                        result.success(null)
                    }
                    "cancelVisitorRequestNotification" -> {
                        val nm =
                            activity.getSystemService(
                                android.content.Context.NOTIFICATION_SERVICE,
                            ) as android.app.NotificationManager
                        // The cancel uses id 1, the same id the show method posts with.
                        nm.cancel(1)
                        result.success(true)
                    }
                    "setupVisitorChannelBypassDnd" -> {
                        val nm =
                            activity.getSystemService(
                                android.content.Context.NOTIFICATION_SERVICE,
                            ) as android.app.NotificationManager
                        // setupVisitorChannel receives the current DND access state, and the same
                        // flag is returned to Dart.
                        val hasPermission = nm.isNotificationPolicyAccessGranted
                        activity.setupVisitorChannel(hasPermission)
                        result.success(hasPermission)
                    }
                    "showVisitorRequestNotification" -> {
                        // Only requestId is required. visitorName and body fall back to default
                        // Spanish texts when absent.
                        val requestId = call.argument<String>("requestId")
                        val visitorName = call.argument<String>("visitorName")
                            ?: "Visitante"
                        val body = call.argument<String>("body")
                            ?: "Solicita acceso al conjunto"

                        // requestId is checked before any notification work, because both action
                        // buttons carry it.
                        if (requestId == null) {
                            result.error("INVALID_ARGUMENTS", "requestId is required", null)
                            return
                        }

                        val nm =
                            activity.getSystemService(
                                android.content.Context.NOTIFICATION_SERVICE,
                            ) as android.app.NotificationManager
                        // setupVisitorChannel is called on every show with the current access
                        // state, before the builder below refers to the channel id.
                        val canBypassDnd = nm.isNotificationPolicyAccessGranted
                        activity.setupVisitorChannel(canBypassDnd)

                        // The custom layout shows the visitor name and body. Each of the accept
                        // and reject buttons gets a PendingIntent from
                        // VisitorActionIntents.create, built from its own action string and the
                        // same requestId.
                        val views =
                            android.widget.RemoteViews(
                                activity.packageName,
                                R.layout.layout_visitor_notification,
                            ).apply {
                                setTextViewText(
                                    R.id.visitor_notif_title,
                                    visitorName,
                                )
                                setTextViewText(
                                    R.id.visitor_notif_body,
                                    body,
                                )
                                setOnClickPendingIntent(
                                    R.id.visitor_notif_btn_accept,
                                    VisitorActionIntents.create(
                                        activity,
                                        "com.vionsolutions.qrticket.VISITOR_ACCEPT",
                                        requestId,
                                    ),
                                )
                                setOnClickPendingIntent(
                                    R.id.visitor_notif_btn_reject,
                                    VisitorActionIntents.create(
                                        activity,
                                        "com.vionsolutions.qrticket.VISITOR_REJECT",
                                        requestId,
                                    ),
                                )
                            }

                        // Tapping the notification body opens the app's launch activity. Request
                        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, and
                        // FLAG_IMMUTABLE stops receivers from changing its contents.
                        val contentIntent =
                            PendingIntent.getActivity(
                                activity,
                                0,
                                activity.packageManager
                                    .getLaunchIntentForPackage(
                                        activity.packageName,
                                    ),
                                PendingIntent.FLAG_UPDATE_CURRENT or
                                    PendingIntent.FLAG_IMMUTABLE,
                            )

                        // The notification is ongoing and not auto-cancelled, so tapping it does
                        // not remove it. Title and text repeat the custom view's content for
                        // surfaces that use the standard layout. High priority and public
                        // visibility let it show prominently and on the lock screen.
                        val notif =
                            NotificationCompat.Builder(
                                activity,
                                "pinletVisitorChannelV3",
                            )
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentTitle(visitorName)
                                .setContentText(body)
                                .setCustomContentView(views)
                                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                                .setContentIntent(contentIntent)
                                .setOngoing(true)
                                .setAutoCancel(false)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .build()
                        // Posting with id 1 replaces any visitor notification already shown, so
                        // only one visitor request is visible at a time.
                        nm.notify(1, notif)
                        result.success(true)
                    }
                    else -> result.notImplemented()
                }
            }

            // Kind 2 switches the launcher icon by enabling one of two activity aliases and
            // disabling the other.
            2 -> {
                if (call.method == "setIcon") {
                            val name = call.argument<String>(
                                    "name",
                                ).orEmpty()
                            // Only the exact name "christmas" selects the alternate icon. Any
                            // other value, including an empty or missing one, selects the default.
                            val useChristmas = name == "christmas"
                    val pm = activity.packageManager

                    val defaultComponent: ComponentName
                            val christmasComponent:
                                ComponentName

                    defaultComponent = ComponentName(activity, "${activity.packageName}.MainActivityDefault")
                    christmasComponent = ComponentName(activity, "${activity.packageName}.MainActivityChristmas")

                    // A component whose state was never changed at runtime reports
                    // COMPONENT_ENABLED_STATE_DEFAULT.
                    val defaultState = pm.getComponentEnabledSetting(defaultComponent)
                    val christmasState = pm.getComponentEnabledSetting(christmasComponent)
                    // The two checks differ: DEFAULT counts as enabled for the default alias,
                    // while the christmas alias counts as enabled only when it is explicitly
                    // ENABLED.
                    val defaultEnabled =
                        defaultState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ||
                            defaultState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    val christmasEnabled =
                        christmasState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    // Example: name "christmas", with default DISABLED and christmas ENABLED,
                    // gives defaultEnabled false (which differs from true) and christmasEnabled
                    // true (which equals true), so nothing changes. Name "" with both aliases in
                    // DEFAULT gives true, which differs from false, and false, which equals false,
                    // so that state also counts as already applied.
                    val alreadyApplied = defaultEnabled != useChristmas && christmasEnabled == useChristmas

                    if (alreadyApplied) {
                        Log.d("AppIcon", "Launcher icon already in the requested state")
                    } else {
                        // The wanted alias is enabled before the other is disabled, so the two are
                        // never both disabled. Each change is skipped when the component is
                        // already in the target state, and DONT_KILL_APP keeps the process running
                        // during the switch.
                        if (useChristmas) {
                            if (!christmasEnabled) {
                                pm.setComponentEnabledSetting(
                                    christmasComponent,
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP,
                                )
                            }
                            if (defaultEnabled) {
                                pm.setComponentEnabledSetting(
                                    defaultComponent,
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP,
                                )
                            }
                        } else {
                            if (!defaultEnabled) {
                                pm.setComponentEnabledSetting(
                                    defaultComponent,
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP,
                                )
                            }
                            if (christmasEnabled) {
                                pm.setComponentEnabledSetting(
                                    christmasComponent,
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP,
                                )
                            }
                        }
                        Log.d("AppIcon", "Launcher icon changed. christmas=$useChristmas")
                    }

                    // The result is sent whether or not anything changed.
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }

            // Kind 1 reports whether automatic network time is switched on.
            1 -> {
                if (call.method == "isNetworkTimeEnabled") {
                    try {
                        // A missing AUTO_TIME setting reads as the default 1, and any non-zero
                        // value means enabled. For example, 0 gives false.
                        val enabled =
                            android.provider.Settings.Global.getInt(
                                activity.contentResolver,
                                android.provider.Settings.Global.AUTO_TIME,
                                1,
                            ) != 0
                        result.success(enabled)
                    } catch (e: Exception) {
                        // On any failure the answer is true, the same as the missing-setting
                        // default.
                        result.success(true)
                    }
                } else {
                    result.notImplemented()
                }
            }

            // Kind 8 gets one position. It prefers a cached fix, and otherwise asks a provider for
            // a single update with a 30-second limit.
            8 -> {
                if (call.method == "getCurrentOffLinePosition") {
                    // Each flag is true when p5_2.a returns PERMISSION_GRANTED for its permission.
                    // Either the fine or the coarse flag is enough to continue.
                    val hasGps =
                        p5_2.a(
                            activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                        ) ==
                            android.content.pm.PackageManager.PERMISSION_GRANTED
                    val hasNetwork =
                        p5_2.a(
                            activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        ) ==
                            android.content.pm.PackageManager.PERMISSION_GRANTED
                    // With neither flag set, the call fails immediately and no request state on
                    // the activity is touched.
                    if (!hasGps && !hasNetwork) {
                        result.error("PERMISSION_DENIED", "Location permissions not granted", null)
                    } else {
                        activity.locationManager =
                            activity.getSystemService(
                                android.content.Context.LOCATION_SERVICE,
                            ) as LocationManager
                        // Any earlier pending request is cleaned up first, and then the sequence
                        // counter is bumped. Example: locationRequestSequence 4 becomes 5, and 5
                        // is stored as activeLocationRequestId and passed to the listener and
                        // timeout task below.
                        activity.cleanupLocationRequest()
                        val locationRequestId = activity.locationRequestSequence + 1
                        activity.locationRequestSequence = locationRequestId
                        activity.activeLocationRequestId = locationRequestId
                        // The result is stored on the activity. The error paths below clean up and
                        // answer this same result directly, while the success paths do not answer
                        // it in this method.
                        activity.locationResult = result

                        val isGpsProviderEnabled =
                            activity.locationManager.isProviderEnabled(
                                LocationManager.GPS_PROVIDER,
                            )
                        val isNetworkProviderEnabled =
                            activity.locationManager.isProviderEnabled(
                                LocationManager.NETWORK_PROVIDER,
                            )
                        // With both providers off, the request ends: cleanup runs first, and then
                        // PROVIDER_DISABLED is returned.
                        if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
                            activity.cleanupLocationRequest()
                            result.error(
                                "PROVIDER_DISABLED",
                                "GPS and Network location are disabled",
                                null,
                            )
                        } else {
                            // Last known fixes are read only from enabled providers. Either one
                            // may still be null if that provider has no cached fix.
                            val gpsLocation =
                                if (isGpsProviderEnabled) {
                                    activity.locationManager.getLastKnownLocation(
                                        LocationManager.GPS_PROVIDER,
                                    )
                                } else {
                                    null
                                }
                            val networkLocation =
                                if (isNetworkProviderEnabled) {
                                    activity.locationManager.getLastKnownLocation(
                                        LocationManager.NETWORK_PROVIDER,
                                    )
                                } else {
                                    null
                                }
                            // The newer cached fix wins by timestamp. Example: a GPS fix at time
                            // 1000 and a network fix at 2000 picks the network fix. If only one
                            // exists, that one is used.
                            val lastLocation =
                                listOfNotNull(gpsLocation, networkLocation).maxByOrNull { it.time }

                            if (lastLocation != null) {
                                // A cached fix goes to deliverLocation, and no live update is
                                // requested.
                                activity.deliverLocation(lastLocation)
                            } else {
                                // Network is listed before GPS, so when both are enabled the
                                // network provider is tried first.
                                val requestProviders =
                                    buildList {
                                        if (isNetworkProviderEnabled) {
                                            add(
                                                LocationManager
                                                    .NETWORK_PROVIDER,
                                            )
                                        }
                                        if (isGpsProviderEnabled) {
                                            add(
                                                LocationManager.GPS_PROVIDER,
                                            )
                                        }
                                    }
                                // One listener, tagged with this request's id, is stored on the
                                // activity and given to whichever provider accepts the request.
                                val locationListener = OneShotLocationListener(activity, locationRequestId)
                                activity.oneShotLocationListener = locationListener

                                var didRequestLocation = false
                                // Providers are tried in order, and the loop stops at the first
                                // requestSingleUpdate that does not throw; a provider that throws
                                // is skipped. Callbacks are delivered on the main looper.
                                for (provider in requestProviders) {
                                    try {
                                        activity.locationManager.requestSingleUpdate(
                                            provider,
                                            locationListener,
                                            android.os.Looper.getMainLooper(),
                                        )
                                        didRequestLocation = true
                                        break
                                    } catch (_: Exception) {
                                        continue
                                    }
                                }

                                // If every provider threw, the request state is cleaned up and
                                // LOCATION_ERROR is returned.
                                if (!didRequestLocation) {
                                    activity.cleanupLocationRequest()
                                    result.error(
                                        "LOCATION_ERROR",
                                        "Unable to request location update",
                                        null,
                                    )
                                } else {
                                    // A timeout task carrying the same request id is posted on the
                                    // main handler to run after 30000 ms, which is 30 seconds, and
                                    // is kept on the activity.
                                    activity.locationTimeout =
                                        LocationTimeoutTask(activity, locationRequestId, 0).also {
                                            activity.mainHandler.postDelayed(it, 30000L)
                                        }
                                }
                            }
                        }
                    }
                } else {
                    result.notImplemented()
                }
            }

            // Kind 0 stores the data shown by the QR home-screen widget, and redraws, clears or
            // pins the widget.
            0 -> when (call.method) {
                "updateWidget" -> {
                    // Five string arguments are required. The booleans default to false, authToken
                    // defaults to an empty string, and placeImageUrl may be absent.
                    val userCell = call.argument<String>("userCell")
                    val placeId = call.argument<String>("placeId")
                    val residentPlaceId = call.argument<String>("residentPlaceId")
                    val placeName = call.argument<String>("placeName")
                    val placeColor = call.argument<String>("placeColor")
                    val isEcuadorian = call.argument<Boolean>("isEcuadorian") ?: false
                    val biometricEnabled = call.argument<Boolean>("biometricEnabled") ?: false
                    val biometricPropertiesEnabled =
                        call.argument<Boolean>("biometricPropertiesEnabled") ?: false
                    val placeImageUrl = call.argument<String>("placeImageUrl")
                    val authToken = call.argument<String>("authToken").orEmpty()

                    // If any required string is missing, the call fails with INVALID_ARGUMENTS
                    // before anything is written.
                    if (
                        userCell == null ||
                            placeId == null ||
                            residentPlaceId == null ||
                        placeName == null ||
                        placeColor == null
                    ) {
                        result.error(
                            "INVALID_ARGUMENTS",
                            "Missing required arguments",
                            null,
                        )
                        return
                    }

                    val provider = com.vionsolutions.qrticket.QrWidgetProvider()
                    // All widget values go to QrWidgetPrefs through one editor, so they are
                    // committed together by a single apply.
                    val prefs =
                        activity.getSharedPreferences(
                            "QrWidgetPrefs",
                            Context.MODE_PRIVATE,
                        )
                    val editor =
                        prefs.edit().apply {
                            putString("userCell", userCell)
                            putString("placeId", placeId)
                            putString("residentPlaceId", residentPlaceId)
                            putString("placeName", placeName)
                            putString("placeColor", placeColor)
                            putBoolean("isEcuadorian", isEcuadorian)
                            putBoolean("biometricEnabled", biometricEnabled)
                            putBoolean(
                                "biometricPropertiesEnabled",
                                biometricPropertiesEnabled,
                            )
                            // The QR display flags and the remaining counter are reset to false
                            // and 0 on every update.
                            putBoolean("qrVisible", false)
                            putBoolean("propertyInactive", false)
                            putBoolean("qrLoading", false)
                            putInt("qrRemaining", 0)
                            putString("authToken", authToken)
                            // Still the stored value: the editor has not been applied yet
                            val previousResidentPlaceId =
                                prefs.getString("residentPlaceId", null)
                            // The status-check timestamp is reset to 0 whenever the resident place
                            // changes. That includes the first update, when nothing was stored
                            // before, because null differs from any value.
                            if (previousResidentPlaceId != residentPlaceId) {
                                putLong("propertyStatusLastCheck", 0L)
                            }
                            // A null image URL leaves the previously stored URL untouched. An
                            // empty string is stored but triggers no download below.
                            if (placeImageUrl != null) {
                                putString("placeImageUrl", placeImageUrl)
                            }
                        }
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // later reads of QrWidgetPrefs in this process see the new values.
                    editor.apply()

                    if (!placeImageUrl.isNullOrEmpty()) {
                        // The image is fetched on a new plain thread through DispatchTask, which
                        // receives the provider instance created above. The widget redraw below
                        // does not wait for it.
                        Thread(
                            DispatchTask(
                                provider,
                                activity,
                                placeImageUrl,
                            ),
                        ).start()
                    }
                    val appWidgetManager =
                        AppWidgetManager.getInstance(activity)
                    // Ids are looked up for the widget provider component. With no widgets placed
                    // the array is empty, the loop does nothing, and the call still returns true.
                    val widgetIds =
                        appWidgetManager.getAppWidgetIds(
                            ComponentName(
                                activity,
                                com.vionsolutions.qrticket
                                    .QrWidgetProvider::class
                                    .java,
                            ),
                        )
                    for (widgetId in widgetIds) {
                        com.vionsolutions.qrticket
                            .QrWidgetProvider.updateWidget(
                            activity,
                            appWidgetManager,
                            widgetId,
                        )
                    }
                    result.success(true)
                }
                "clearWidget" -> {
                    com.vionsolutions.qrticket.QrWidgetProvider()
                    // This clears every key in QrWidgetPrefs, not only the keys that updateWidget
                    // writes.
                    activity.getSharedPreferences("QrWidgetPrefs", Context.MODE_PRIVATE).edit().clear().apply()
                    // Deleting the cached logo file is best effort: any exception is caught and
                    // ignored, so clearing continues.
                    try {
                        val widgetLogoFile = File(activity.filesDir, "widget_place_logo.png")
                        if (widgetLogoFile.exists()) widgetLogoFile.delete()
                    } catch (e: Exception) {
                    }
                    // After the stored data is cleared, each placed widget is redrawn the same way
                    // as in updateWidget.
                    com.vionsolutions.qrticket.QrWidgetProvider.clearWidgetData(activity)
                    val appWidgetManager =
                        AppWidgetManager.getInstance(activity)
                    val widgetIds =
                        appWidgetManager.getAppWidgetIds(
                            ComponentName(
                                activity,
                                com.vionsolutions.qrticket
                                    .QrWidgetProvider::class
                                    .java,
                            ),
                        )
                    for (widgetId in widgetIds) {
                        com.vionsolutions.qrticket
                            .QrWidgetProvider.updateWidget(
                            activity,
                            appWidgetManager,
                            widgetId,
                        )
                    }
                    result.success(true)
                }
                "requestPinWidget" -> {
                    // The launcher is asked to show its own pin prompt. true only means that
                    // pinning is supported and the request was made, not that the user placed a
                    // widget.
                    val appWidgetManager = AppWidgetManager.getInstance(activity)
                    val myProvider = ComponentName(activity, com.vionsolutions.qrticket.QrWidgetProvider::class.java)
                    
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(myProvider, null, null)
                        result.success(true)
                    } else {
                        result.success(false)
                    }
                }
                else -> result.notImplemented()
            }

            else -> when (call.method) {
                "enableSecureScreen" -> {
                    // FLAG_SECURE keeps the window content out of screenshots and off non-secure
                    // displays. Any exception from the window call is returned as
                    // SECURE_SCREEN_ERROR instead of being thrown.
                    try {
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE,
                        )
                        result.success(true)
                    } catch (e: Exception) {
                        result.error(
                            "SECURE_SCREEN_ERROR",
                            "Failed to enable secure screen: ${e.message}",
                            null,
                        )
                    }
                }
                "disableSecureScreen" -> {
                    try {
                        // Clearing the flag lets screenshots and mirroring show the window again.
                        // Clearing a flag that was never set still returns true.
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        result.success(true)
                    } catch (e: Exception) {
                        result.error(
                            "SECURE_SCREEN_ERROR",
                            "Failed to disable secure screen: ${e.message}",
                            null,
                        )
                    }
                }
                else -> result.notImplemented()
            }
        }
    }
}
