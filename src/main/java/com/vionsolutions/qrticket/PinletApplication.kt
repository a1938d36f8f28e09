package com.vionsolutions.qrticket

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.bridge.platform.FirestoreTask
import java.util.concurrent.ConcurrentHashMap

class PinletApplication : Application() {
    val pendingIncomingCalls: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val nativeIncomingTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val handledCallIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val activeCallIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val data = callkitData(activity) ?: return
                val id = data.getString("EXTRA_CALLKIT_ID") ?: return
                nativeIncomingTaskIds.add(id)
                pendingIncomingCalls.add(id)
                VoiceTimeoutReceiver.schedule(this@PinletApplication, id, data)
            }

            override fun onActivityDestroyed(activity: Activity) {
                val data = callkitData(activity) ?: return
                val id = data.getString("EXTRA_CALLKIT_ID") ?: return
                Handler(Looper.getMainLooper()).post(FirestoreTask(this@PinletApplication, id, data, 0))
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    // The CallKit plugin starts its activities with the call's data bundle under this extra;
    // MainActivity is only ever opened for an accepted call, never as an incoming one.
    private fun callkitData(activity: Activity): Bundle? =
        if (activity is MainActivity) null else try {
            activity.intent?.getBundleExtra("EXTRA_CALLKIT_INCOMING_DATA")
        } catch (_: Exception) {
            null
        }

    fun handlePlaceId(placeId: String) {
        getSharedPreferences("QrWidgetPrefs", MODE_PRIVATE).edit().putString("placeId", placeId).apply()
        QrWidgetProvider.updateAll(this)
    }
}
