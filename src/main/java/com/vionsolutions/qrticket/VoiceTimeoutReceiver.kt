package com.vionsolutions.qrticket

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.bridge.platform.FirestoreTask

class VoiceTimeoutReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as? PinletApplication ?: return
        val id = intent.getStringExtra("callId") ?: return
        val extras = intent.getBundleExtra("extras") ?: Bundle()
        Handler(Looper.getMainLooper()).post(FirestoreTask(app, id, extras, 0))
    }

    companion object {
        private fun alarm(context: Context, callId: String, flags: Int, extras: Bundle?): PendingIntent? {
            val intent = Intent(context, VoiceTimeoutReceiver::class.java).putExtra("callId", callId)
            extras?.let { intent.putExtra("extras", it) }
            return PendingIntent.getBroadcast(
                context,
                callId.hashCode(),
                intent,
                flags or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        // Arms the 60 s timeout for an incoming call (from PinletApplication).
        internal fun schedule(context: Context, callId: String, extras: Bundle) {
            val pendingIntent = alarm(context, callId, PendingIntent.FLAG_UPDATE_CURRENT, extras) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 60000L,
                pendingIntent,
            )
        }

        fun cancel(context: Context, callId: String, accepted: Boolean): Boolean {
            if (accepted) {
                (context.applicationContext as? PinletApplication)?.handledCallIds?.add(callId)
            }
            val pendingIntent = alarm(context, callId, PendingIntent.FLAG_NO_CREATE, null) ?: return false
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
            pendingIntent.cancel()
            return true
        }
    }
}
