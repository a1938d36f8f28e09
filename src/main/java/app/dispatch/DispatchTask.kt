/*
 * Runs one of many small, unrelated jobs chosen by an integer kind, so one Runnable type can be
 * posted to executors, handlers or threads for all of them. Each branch casts target and argument
 * to the types that kind expects and works with only those two objects; the wrong types for a kind
 * throw ClassCastException at the cast. The branches cover ending or rejecting a call over HTTP,
 * refreshing a home-screen widget logo, Firestore cache and listener upkeep, forwarding replies to
 * channels, media player state updates, and shutting down a worker. Apart from the objects passed
 * in, the branches share no state.
 */
package app.dispatch

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.vionsolutions.qrticket.MainActivity
import com.vionsolutions.qrticket.PinletApplication
import com.vionsolutions.qrticket.QrWidgetProvider
import com.vionsolutions.qrticket.VoiceRejectJobService
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import com.google.protobuf.n_2
import analytics.SimpleEvent
import bridge.PendingReply
import buffer.FrameQueue
import buffer.FrameTracker
import calls.CallInfo
import channel.Reply
import client.QueryContext
import client.Stream
import client.SyncCallback
import commands.Command
import control.Controller
import core.StateUpdate
import engine.Counters
import engine.FormatExtras
import engine.Registration
import engine.SettingsEvent
import events.EventCall
import extract.SeekIndex
import extract.UnseekableIndex
import futures.Completer
import jobs.JobHandle
import jobs.JobHandles
import lazyinit.LazyRef
import loader.UriLoader
import local.IndexTask
import local.LocalCache
import local.LocalStorage
import logging.Logger
import model.IndexConfig
import pigeon.PigeonMessage
import playback.ListenerAdapter
import playback.PlaybackHost
import player.PlayerSettings
import player.TrackFormat
import refs.ValueRef
import remote.QueryHolder
import session.Session
import source.StreamPeriod
import state.StateSink
import store.EventForwarder
import store.FirestoreException
import store.Snapshot
import store.SyncListener
import support.SharedResources
import support.ValueConsumer
import tasks.TaskSource
import util.ItemLists
import voice.RejectRequest
import worker.ResultHandler
import worker.ShutdownableExecutor
import worker.WorkResult
import worker.WorkerHost
import worker.WorkerState

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on [target] and [argument].
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Builds a kind 25 task, which stores the format on the listener's player; extras is not kept.
     */
    constructor(listener: ListenerAdapter, format: TrackFormat, extras: FormatExtras) : this(25, listener, format)

    /**
     * Builds a kind 4 task, which downloads the logo into app storage and refreshes every widget
     * of QrWidgetProvider.
     */
    constructor(provider: QrWidgetProvider, context: Context, logoUrl: String) : this(4, context, logoUrl)

    /**
     * Runs the branch for kind on the calling thread; kinds 2 and 4 do blocking network I/O, so
     * they must not run on the main thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as ValueConsumer
                callback.accept(argument)
            }

            1 -> {
                val handler = target as CommandHandler
                val cmd = argument as Command
                handler.handle(cmd)
            }

            2 -> {
                // Here target is a JSON string, not a URL, with endUrl, authorization and device
                // fields; a missing field throws JSONException, which the catch below logs.
                val requestJson = target as String
                val activity = argument as MainActivity

                var connection: HttpURLConnection? = null
                try {
                    val request = org.json.JSONObject(requestJson)
                    val url = java.net.URL(request.getString("endUrl"))
                    // No request body is written; reading responseCode below is what sends the
                    // POST and waits up to the 5-second limits.
                    connection = url.openConnection() as HttpURLConnection
                    connection.apply {
                        requestMethod = "POST"
                        connectTimeout = 5000
                        readTimeout = 5000
                        doInput = true
                        setRequestProperty("Authorization", request.getString("authorization"))
                        setRequestProperty("Content-Type", "application/json")
                        setRequestProperty(
                            "dispositivo",
                            request.getJSONObject("device").toString(),
                        )
                    }
                    val code = connection.responseCode
                    if (code in 200..299) {
                        // The stored entry is removed only after a 2xx response.
                        activity.getSharedPreferences(activity.callPrefsName, Context.MODE_PRIVATE).edit()
                            .remove(activity.activeCallEndRequestKey).apply()
                        android.util.Log.d("VoiceCallEnd", "Native task-removal end succeeded")
                    } else {
                        android.util.Log.w("VoiceCallEnd", "Native task-removal end returned HTTP $code")
                    }
                } catch (e: Exception) {
                    android.util.Log.e("VoiceCallEnd", "Native task-removal end failed", e)
                } finally {
                    connection?.disconnect()
                    activity.onNativeEndDone()
                }
            }

            3 -> {
                val app = target as PinletApplication
                val placeId = argument as String
                app.handlePlaceId(placeId)
            }

            4 -> {
                val context = target as Context
                val logoUrl = argument as String
                var connection: java.net.HttpURLConnection? = null
                try {
                    // Any failure here, including a bad URL, a timeout or an HTTP error stream,
                    // ends the task quietly through the catch below.
                    val url = java.net.URL(logoUrl)
                    connection = url.openConnection() as java.net.HttpURLConnection
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // decodeStream returns null when the bytes are not an image; the file and
                    // widgets are then left untouched.
                    val bitmap = android.graphics.BitmapFactory.decodeStream(input)

                    if (bitmap != null) {
                        // Always the same file name, so each successful download replaces the
                        // previous logo.
                        val file = java.io.File(context.filesDir, "widget_place_logo.png")
                        val out = java.io.FileOutputStream(file)
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 90, out)
                        out.flush()
                        out.close()

                        val appWidgetManager = AppWidgetManager.getInstance(context)
                        // Every widget instance of the provider is redrawn, so each one picks up
                        // the new file.
                        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, QrWidgetProvider::class.java))
                        for (widgetId in ids) {
                            QrWidgetProvider.updateWidget(context, appWidgetManager, widgetId)
                        }
                    }
                } catch (e: Exception) {
                    // Download and save failures are ignored.
                } finally {
                    connection?.disconnect()
                }
            }

            5 -> {
                val service = target as VoiceRejectJobService
                val params = argument as JobParameters
                // A successful send finishes the job; a failed one asks for a reschedule.
                service.jobFinished(
                    params,
                    !RejectRequest.send(service, params.extras, 5000)
                )
            }

            6 -> {
                val applicationContext = target as Context
                val info = argument as CallInfo
                val callId = info.callId
                val extras = android.os.PersistableBundle().apply {
                    putString("callId", callId)
                    putString("callkitId", info.callkitId)
                    // A null residentPlaceId is stored as an empty string, so the bundle always
                    // holds all three keys.
                    putString("residentPlaceId", info.residentPlaceId ?: "")
                }
                val appContext = applicationContext.applicationContext
                // Uses 3500 where the job-service path in kind 5 uses 5000; when send returns
                // false, the failure handler gets the call id.
                if (!RejectRequest.send(appContext, extras, 3500)) {
                    RejectRequest.onSendFailed(applicationContext, callId)
                }
            }

            7 -> {
                val connectivityState = target as ValueRef
                val backgroundStream = argument as ValueRef
                // Both refs must hold a JobHandle; a null or other value fails the cast before
                // either job is cancelled.
                JobHandles.cancel(connectivityState.value as JobHandle)
                JobHandles.cancel(backgroundStream.value as JobHandle)
            }

            8 -> {
                val firestore = target as FirebaseFirestore
                val task = argument as TaskSource<Void>
                try {
                    // Only FirestoreException is caught; any other exception leaves run, and the
                    // task is never completed.
                    LocalStorage.clear(firestore.b, firestore.c, firestore.d)
                    task.setResult(null)
                } catch (e: FirestoreException) {
                    task.setError(e)
                }
            }

            9 -> {
                val forwarder = target as EventForwarder
                val snapshot = argument as Snapshot
                forwarder.handler.eventSink.success(snapshot)
            }

            10 -> {
                val result = target as Reply
                val map = argument as LinkedHashMap<*, *>
                result.success(map)
            }

            11 -> {
                val period = target as StreamPeriod
                val index = argument as SeekIndex
                // The given index is used only when streamHeaders is null; otherwise an unseekable
                // index replaces it, but the duration and seekable flag below still come from the given index.
                period.seekIndex = if (period.streamHeaders == null) index else UnseekableIndex(-9223372036854775807L)
                period.durationUs = index.getDurationUs()
                // The stream counts as live only when the content length is unknown (-1) and index
                // reports the same constant duration used for the unseekable index above.
                period.isLive = period.contentLength == -1L && index.getDurationUs() == -9223372036854775807L
                period.dataType = if (period.isLive) 7 else 1
                period.listener.onInfoChanged(period.durationUs, index.isSeekable(), period.isLive)
                // finishPrepare runs only while prepared is false, so later info changes just
                // notify the listener.
                if (!period.prepared) {
                    period.finishPrepare()
                }
            }

            12 -> {
                val client = target as QueryContext
                val source = argument as TaskSource<Void>
                val writeSync = client.writeSync
                val pendingTasks = writeSync.pendingTasks as HashMap<Int, MutableList<Any?>>
                // Only logs a warning; the task is still queued and stays pending until writes are
                // acknowledged.
                if (!(writeSync.network as QueryHolder).networkEnabled) {
                    Logger.log(1, "E", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.")
                }
                val batchId = (writeSync.store as LocalCache).mutations.lastBatchId()
                // A batch id of -1 means no local writes are pending, so the task completes at
                // once.
                if (batchId == -1) {
                    source.setResult(null)
                } else {
                    // Tasks are grouped by the last batch id; for example, two calls while batch 7
                    // is newest both go into the list at key 7.
                    if (!pendingTasks.containsKey(batchId)) {
                        pendingTasks[batchId] = ArrayList()
                    }
                    pendingTasks[batchId]!!.add(source)
                }
            }

            13 -> {
                val client = target as QueryContext
                val indexes = argument as ArrayList<*>
                val localStore = client.localStore
                // The index list is applied inside a persistence transaction named "Configure
                // indexes" rather than directly on the local store.
                localStore.persistence.runTransaction("Configure indexes", IndexTask(localStore, indexes, 1))
            }

            14 -> {
                val client = target as QueryContext
                val listener = argument as SyncListener
                (client.syncRegistry.listeners as HashSet<Any?>).remove(listener)
            }

            15 -> {
                val client = target as QueryContext
                val callback = argument as SyncCallback
                (client.syncRegistry.listeners as HashSet<Any?>).add(callback)
                // The new callback is called once at once with two nulls, right after it joins the
                // set; being a set, adding it twice has no effect.
                callback.onEvent(null, null)
            }

            16 -> {
                val reply = target as PendingReply
                val list = argument as ArrayList<*>
                reply.result.success(list)
            }

            17 -> {
                val update = target as StateUpdate
                val sink = argument as StateSink
                sink.publish(update)
            }

            18 -> {
                val host = target as WorkerHost
                val task = argument as Completer
                val resources = host.resources
                // getAndSet makes the release steps below run at most once, even if kind 18 runs
                // again or on two threads.
                if (!(resources.released as AtomicBoolean).getAndSet(true)) {
                    val queue = resources.frameQueue as FrameQueue
                    queue.active = false
                    // The queue is emptied under its own lock, so a thread holding that lock never
                    // sees it half cleared.
                    synchronized(queue.lock) {
                        queue.current = null
                        queue.count = 0
                        queue.items.clear()
                    }
                    (resources.tracker as FrameTracker).reset()
                    val controllerRef = resources.controllerRef as LazyRef
                    // The controller is closed only if it was already created, so shutdown does
                    // not build one just to close it.
                    if (controllerRef.isInitialized()) {
                        val controller = controllerRef.value as Controller
                        synchronized(controller.lock) {
                            // check throws IllegalStateException if the controller was already
                            // closed, and the session is then not closed again.
                            check(!controller.closed)
                            (controller.owner.current.get() as Session).close()
                            controller.closed = true
                        }
                    }
                }
                // The executor is shut down and the handler thread quit only when a handler thread
                // exists.
                if (host.handlerThread != null) {
                    val executor = host.executor
                    if (executor is ShutdownableExecutor) {
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    host.handlerThread?.quit()
                }
                // Completes the caller's future on every path, including when release had already
                // happened.
                task.set(null)
            }

            19 -> {
                val first = target as Stream
                val second = argument as Stream?
                first.stop()
                // The second stream is optional; a null one is skipped.
                second?.stop()
            }

            20 -> {
                val state = target as WorkerState
                val sink = argument as StateSink
                sink.publish(state)
            }

            21 -> {
                val handler = target as ResultHandler
                val result = argument as WorkResult
                handler.deliver(result)
            }

            22 -> {
                val message = target as PigeonMessage
                val settings = argument as PlayerSettings
                (message.host as PlaybackHost).callback.onSettingsChanged(settings)
            }

            23 -> {
                val adapter = target as ListenerAdapter
                val registration = argument as Registration
                ItemLists.add(adapter.bridge.player.registrations, registration)
            }

            24 -> {
                val adapter = target as ListenerAdapter
                val settings = argument as PlayerSettings
                val player = adapter.bridge.player
                // The new settings are stored on the player before listeners are told, so a
                // listener that reads them sees the new value.
                player.settings = settings
                player.listeners.send(25, SettingsEvent(settings))
            }

            25 -> {
                val adapter = target as ListenerAdapter
                val format = argument as TrackFormat
                val player = adapter.bridge.player
                player.format = format
                val collector = player.analytics
                // The event is stamped with the collector's current event time.
                collector.send(collector.currentEventTime(), 1017, SimpleEvent(24))
            }

            26 -> {
                val adapter = target as ListenerAdapter
                val counters = argument as Counters
                // Only acquires and releases the counters' lock before they are passed on.
                synchronized(counters) {
                }
                val player = adapter.bridge.player
                val collector = player.analytics
                // The event time comes from the period currently being read, not the current time
                // as in kind 25.
                val eventTime = collector.eventTimeFor(collector.periodQueue.reading as PeriodRef)
                collector.send(eventTime, 1020, EventCall(eventTime, counters, 20))
                // The stored format is cleared only after the event carrying the counters has been
                // sent.
                player.format = null
            }

            27 -> {
                val cache = target as LocalCache
                val config = argument as IndexConfig
                cache.indexes.update(config)
            }

            28 -> {
                val cache = target as LocalCache
                val token = argument as n_2
                // Hands the value to the local mutation store as its token.
                cache.mutations.setToken(token)
            }

            else -> {
                // Every kind not listed above, including negative values and values above 28, is
                // treated as a URI load.
                val loader = target as UriLoader
                val uri = argument as Uri
                // pending is cleared before load starts, so a load that schedules a new task is
                // not blocked by the old flag.
                loader.pending = false
                loader.load(uri)
            }
        }
    }
}
