package com.vionsolutions.qrticket

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import app.dispatch.DispatchTask
import calls.CallInfo

class VoiceRejectJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        Thread(DispatchTask(5, this, params)).start()
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        // callkitId is the CallKit data bundle's EXTRA_CALLKIT_ID; callId and residentPlaceId
        // come from the call's custom data (EXTRA_CALLKIT_EXTRA).
        fun parseRequest(context: Context, extras: Bundle): CallInfo? {
            val callkitId = extras.getString("EXTRA_CALLKIT_ID") ?: return null
            @Suppress("DEPRECATION")
            val extra = extras.get("EXTRA_CALLKIT_EXTRA")
            val data = when (extra) {
                is Map<*, *> -> extra
                is Bundle -> extra.keySet().associateWith { extra.getString(it) }
                else -> return null
            }
            val callId = data["callId"]?.toString() ?: return null
            return CallInfo(callId, callkitId, data["residentPlaceId"]?.toString())
        }

        fun schedule(
            context: Context,
            callId: String,
            callkitId: String,
            residentPlaceId: String?,
            delayMs: Long,
        ) {
            val extras = PersistableBundle().apply {
                putString("callId", callId)
                putString("callkitId", callkitId)
                putString("residentPlaceId", residentPlaceId ?: "")
            }
            val job = JobInfo.Builder(
                callkitId.hashCode(),
                ComponentName(context, VoiceRejectJobService::class.java),
            )
                .setMinimumLatency(delayMs)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
