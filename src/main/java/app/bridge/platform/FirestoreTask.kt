/*
 * Runs one of thirty Runnable bodies on three untyped arguments, picking the body by the integer
 * inlineName fixed at construction; values 0 through 28 have their own branches and any other
 * value falls to the last, else branch. Each branch casts arg1, arg2 and arg3 to the types it
 * expects, so whoever builds an instance must pass the arguments in the order that branch reads
 * them, or run fails with ClassCastException. Most branches report their outcome to a completion
 * object they were given (taskSource, result or completer) rather than returning it, often
 * catching exceptions and passing them on the same way. The branches share no state inside this
 * class; anything shared lives in the objects passed in, such as the application's call-id sets.
 * The three secondary constructors fix the selector for branches 9, 13 and 16, and the one for
 * branch 9 also reorders its arguments.
 */
package app.bridge.platform

import app.dispatch.DispatchTask

import D5.T3_2
import D5.Y2_2
import D5.e4_2
import D5.x3_2

import E5.C4_2

import E6.P_2
import E6.d0_2
import E6.s_2

import H4.A_2
import H4.B_2

import H6.F_2
import H6.p_2
import H6.r_2

import J.H_2
import J.V0_2
import J.w_2

import J6.i0_2
import J6.o_2
import J6.t_2

import P.U0_2
import P.m1_2

import T5.D_2

import X6.x_2

import Y0.f0_2

import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.lifecycle.G_2

import com.hiennv.flutter_callkit_incoming.CallkitIncomingBroadcastReceiver
import com.vionsolutions.qrticket.PinletApplication
import com.vionsolutions.qrticket.VoiceRejectJobService
import com.vionsolutions.qrticket.VoiceTimeoutReceiver

import g0.J_2
import g0.O_2
import g0.V_2
import g0.W_2

import h9.z_2

import java.io.IOException
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that runs one of several small tasks, selected by [inlineName],
 * on the three captured arguments.
 */
class FirestoreTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val inlineName: Int
) :
    Runnable {

    /**
     * Fixes the selector to 13, whose branch passes surface to scheduler.y.e and then settles
     * completer.
     */
    constructor(scheduler: Z.g_2, surface: H_2, completer: t0.h_2<*>) : this(scheduler, surface, completer, 13)

    /**
     * Same shape as the constructor above but for an a0.f_2 scheduler, selecting branch 16.
     */
    constructor(scheduler: a0.f_2, surface: H_2, completer: t0.h_2<*>) : this(scheduler, surface, completer, 16)

    /**
     * Stores cameraId as arg2 and observer as arg3, the reverse of the parameter order, because
     * branch 9 reads the camera id from arg2 and the observer from arg3.
     */
    constructor(cameraInfos: ArrayList<*>, observer: G_2<*>, cameraId: String) : this(cameraInfos, cameraId, observer, 9)

    /**
     * Casts to generic types are unchecked at runtime, so a wrong element type shows up only
     * later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // inlineName is never changed, so a given instance runs the same branch every time run is
        // called.
        when (inlineName) {
            // Rejects an incoming call that was shown natively but closed without an answer; every
            // nested check below must pass before anything is cancelled, scheduled or sent.
            0 -> {
                val application = arg1 as PinletApplication
                val callId = arg2 as String
                val callExtras = arg3 as Bundle
                // The call id is dropped from pendingIncomingCalls on every path, even when a
                // later check stops the rejection.
                application.pendingIncomingCalls.remove(callId)
                // remove returns true only if the id was present, so the id is consumed here and a
                // second run for the same id does nothing beyond the removal above.
                if (application.nativeIncomingTaskIds.remove(callId)) {
                    if (!application.handledCallIds.contains(callId)) {
                        // Rejection is skipped while any call id is in activeCallIds.
                        if (application.activeCallIds.isEmpty()) {
                            // "power" is the PowerManager service name; the rejection goes ahead
                            // only while the device is interactive.
                            val pm = application.getSystemService("power") as PowerManager
                            if (pm.isInteractive) {
                                val prefs = application.getSharedPreferences("FlutterSharedPreferences", 0)
                                // The key is the prefix plus the call id, so for callId "abc" the
                                // lookup is "flutter.nativeVoiceCallAccepted:abc"; a missing key
                                // counts as not accepted.
                                val accepted =
                                    prefs.getBoolean("flutter.nativeVoiceCallAccepted:".plus(callId), false)
                                if (!accepted) {
                                    Log.d(
                                        "IncomingCallBridge",
                                        "Native incoming task closed without an answer; rejecting callkitId=".plus(
                                            callId
                                        )
                                    )
                                    // The timeout registered for this call id is cancelled before
                                    // any reject is scheduled.
                                    VoiceTimeoutReceiver.cancel(application, callId, false)
                                    // parseRequest may return null; then neither the job nor the
                                    // thread is started, but the decline broadcast below is still
                                    // sent.
                                    val rejectRequest = VoiceRejectJobService.parseRequest(application, callExtras)
                                    if (rejectRequest != null) {
                                        // The same parsed request goes to a scheduled job, with
                                        // 10000L as its last argument, and right after to a new
                                        // thread running DispatchTask branch 6.
                                        VoiceRejectJobService.schedule(
                                            application,
                                            rejectRequest.callId,
                                            rejectRequest.callkitId,
                                            rejectRequest.residentPlaceId,
                                            10000L
                                        )
                                        Thread(
                                            DispatchTask(
                                                6,
                                                application,
                                                rejectRequest
                                            )
                                        ).start()
                                    }
                                    // Sent whenever the call was not accepted, whether or not a
                                    // reject request could be parsed from callExtras.
                                    application.sendBroadcast(
                                        CallkitIncomingBroadcastReceiver.getIntentDecline(
                                            application,
                                            callExtras
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Forwards dispatcher.a and dispatcher.b together with the payload to listener.y in a
            // single call.
            1 -> {
                val dispatcher = arg1 as A_2
                val listener = arg2 as B_2
                val payload = arg3 as A1.h_2
                listener.y(dispatcher.a, dispatcher.b, payload)
            }

            2 -> {
                val eventListener = arg1 as H6.b_2<Any?>
                val value = arg2
                // error may be null; value and error are passed to eventListener.b.a as received,
                // and nothing is delivered while eventListener.c is true.
                val error = arg3 as E6.H_2?
                if (!eventListener.c) {
                    eventListener.b.a(value, error)
                }
            }

            // Writes a list of mutations locally and stores the caller's task under the batch id
            // the write produces.
            3 -> {
                val client = arg1 as r_2
                val mutations = arg2 as List<L6.h_2>
                val userTask = arg3 as M5.l_2<Any?>
                val syncEngine = client.i
                // syncEngine.a is called with the operation name before any local write happens.
                syncEngine.a("writeMutations")
                val localStore = syncEngine.a
                val localWriteTime = Y5.o_2(Date())
                // Keys go into a HashSet, so two mutations on the same document contribute one
                // key, while the full mutation list is still passed on unchanged.
                val keys = HashSet<K6.h_2>()
                for (mutation in mutations) {
                    keys.add(mutation.a)
                }
                // The write runs through localStore.a.j with a label and a G1.e_2 holding the
                // store, the keys, the mutations and one write time shared by all of them.
                val writeResult = localStore.a.j(
                    "Locally write mutations",
                    G1.e_2(localStore, keys, mutations, localWriteTime)
                ) as J6.g_2
                // writeResult.a is the batch id that keys the caller's task below.
                val batchId = writeResult.a
                val callbacksByUser = syncEngine.g
                // Tasks are grouped first by syncEngine.l and then by batch id; the inner map is
                // created on first use and put into the outer map so later writes for the same key
                // reuse it.
                var userCallbacks = callbacksByUser[syncEngine.l]
                if (userCallbacks == null) {
                    userCallbacks = HashMap()
                    callbacksByUser[syncEngine.l] = userCallbacks
                }
                // A repeated batch id under the same syncEngine.l would replace the task stored
                // earlier.
                userCallbacks[batchId] = userTask
                // Only after the task is stored are the write result's changes passed to
                // syncEngine.b, followed by a call to syncEngine.b.h.
                syncEngine.b(writeResult.b, null)
                syncEngine.b.h()
            }

            // Looks up a saved named query and completes the task with either a rebuilt query
            // object or null.
            4 -> {
                val client = arg1 as r_2
                val name = arg2 as String
                val taskSource = arg3 as M5.l_2<Any?>
                val localStore = client.g
                // The lookup runs through the persistence's j with a B.e_2 of kind 11 and is cast
                // to a nullable G6.i_2.
                val namedQuery =
                    localStore.a.j("Get named query", B.e_2(11, localStore, name)) as G6.i_2?
                if (namedQuery != null) {
                    val bundledQuery = namedQuery.b
                    val target = bundledQuery.a
                    // H6.z_2 gets seven target fields plus bundledQuery.b in the sixth position;
                    // the argument order must match that constructor.
                    taskSource.b(
                        H6.z_2(
                            target.d,
                            target.e,
                            target.c,
                            target.b,
                            target.f,
                            bundledQuery.b,
                            target.g,
                            target.h
                        )
                    )
                } else {
                    // A name with no saved query completes the task with null rather than failing
                    // it.
                    taskSource.b(null)
                }
            }

            // Loads a bundle stream into local storage and reports progress through
            // bundleLoadProgress; the reader's stream is closed in every outcome.
            5 -> {
                val client = arg1 as r_2
                val bundleReader = arg2 as G6.f_2
                val bundleReaderStream = bundleReader.b
                val bundleLoadProgress = arg3 as P_2
                val syncEngine = client.i
                val localStore = syncEngine.a
                val persistence = localStore.a
                try {
                    // bundleReader.c caches the metadata; when it is empty, the first element read
                    // must be metadata or the load fails.
                    var metadata = bundleReader.c
                    if (metadata == null) {
                        val element = bundleReader.c()
                        if (element !is G6.e_2) {
                            bundleReader.a("Expected first element in bundle to be a metadata object")
                            // A non-metadata first element, including null at end of stream, is
                            // reported through bundleReader.a and then thrown on, and the catch
                            // below turns it into an INVALID_ARGUMENT failure.
                            throw NullPointerException()
                        }
                        metadata = element
                        bundleReader.c = metadata
                        // bundleReader.e is reset to 0 whenever fresh metadata is cached.
                        bundleReader.e = 0L
                    }
                    // When the "Has newer bundle" query returns true, no elements are read and
                    // completion is reported at once with all counts full.
                    if (!(persistence.j("Has newer bundle", B.e_2(10, localStore, metadata)) as Boolean)) {
                        val documentCount = metadata.d
                        val totalBytes = metadata.e
                        // The first progress report starts at zero documents and zero bytes out of
                        // the metadata totals.
                        bundleLoadProgress.q(E6.Q(0, documentCount, 0L, totalBytes, null, 2))
                        val loader = G6.d_2(localStore, metadata)
                        var bytesLoaded = 0L
                        // Elements are read until bundleReader.c() returns null, which ends the
                        // load.
                        while (true) {
                            if (bundleReader.c == null) {
                                val first = bundleReader.c()
                                if (first !is G6.e_2) {
                                    bundleReader.a("Expected first element in bundle to be a metadata object")
                                    throw NullPointerException()
                                }
                                bundleReader.c = first
                                bundleReader.e = 0L
                            }
                            val element = bundleReader.c()
                            if (element != null) {
                                val bytesRead = bundleReader.e
                                // Each element is passed with the bytes read since the previous
                                // one; if e reads 120 after the first element and 300 after the
                                // second, the loader gets 120 and then 180.
                                val progress = loader.a(element, bytesRead - bytesLoaded)
                                // A null progress means no update is reported for that element.
                                if (progress != null) {
                                    bundleLoadProgress.q(progress)
                                }
                                bytesLoaded = bytesRead
                                continue
                            }
                            // At end of stream the loader's result goes to syncEngine.b and the
                            // metadata is saved, and only then is completion reported.
                            syncEngine.b(loader.b(), null)
                            persistence.k("Save bundle", DispatchTask(27, localStore, metadata))
                            val loadedCount = metadata.d
                            val loadedBytes = metadata.e
                            // Completion reports loaded counts equal to the totals, for example 5
                            // of 5 documents and 2048 of 2048 bytes.
                            bundleLoadProgress.p(E6.Q(loadedCount, loadedCount, loadedBytes, loadedBytes, null, 3))
                            break
                        }
                    } else {
                        val documentCount = metadata.d
                        val totalBytes = metadata.e
                        // Same completion shape as a full load, reached without reading any
                        // elements.
                        bundleLoadProgress.p(E6.Q(documentCount, documentCount, totalBytes, totalBytes, null, 3))
                    }
                } catch (e: Exception) {
                    // Any exception while reading, checking or loading is logged and reported
                    // through bundleLoadProgress.o as an INVALID_ARGUMENT error that wraps the
                    // cause.
                    O6.q_2.a(2, "Firestore", "Loading bundle failed : %s", e)
                    bundleLoadProgress.o(E6.H_2("Bundle failed to load", E6.G_2.INVALID_ARGUMENT, e))
                } finally {
                    try {
                        // Runs after success or failure; an IOException on close is only logged,
                        // so it never replaces the load outcome already reported.
                        bundleReaderStream.close()
                    } catch (e2: IOException) {
                        O6.q_2.a(
                            2, "SyncEngine", "Exception while closing bundle", e2
                        )
                    }
                }
            }

            // Allocates a new target id and records listen target data for the given target.
            6 -> {
                val localStore = arg1 as o_2
                val targetHolder = arg2 as t_2
                val target = arg3 as F_2
                val targetIdGenerator = localStore.m
                // Ids are taken from y and advance by 2, so a generator at 4 hands out 4 now and 6
                // next; every id from one generator keeps the parity of its starting value.
                val targetId = targetIdGenerator.y
                targetIdGenerator.y = targetId + 2
                targetHolder.a = targetId
                // The sequence number is read from localStore.a.f().g() at the moment of
                // allocation.
                val sequenceNumber = localStore.a.f().g()
                val targetData = i0_2(
                    target,
                    targetId,
                    sequenceNumber,
                    J6.H_2.LISTEN
                )
                // Both the id and the data are left in targetHolder for the caller to read after
                // run returns, and the data is also passed to localStore.i.c.
                targetHolder.b = targetData
                localStore.i.c(targetData)
            }

            // Runs the callable and links the task it returns to taskSource on the given executor.
            7 -> {
                val callable = arg1 as E6.F_2
                val executor = arg2 as Executor
                val taskSource = arg3 as M5.l_2<Any?>
                try {
                    val task =
                        callable.call() as M5.k_2<Any?>
                    // H6.o_2 wraps taskSource and is registered on the returned task through
                    // task.f with executor.
                    task.f(
                        executor,
                        H6.o_2(taskSource)
                    )
                } catch (e3: Exception) {
                    // An exception from the callable, including a ClassCastException when it does
                    // not return an M5.k_2, fails taskSource directly.
                    taskSource.a(e3)
                } catch (e4: Throwable) {
                    // Throwables that are not Exceptions are wrapped in an IllegalStateException,
                    // so taskSource only ever receives an Exception here.
                    taskSource.a(IllegalStateException("Unhandled throwable in callTask.", e4))
                }
            }

            // A non-null error goes to onError and results are ignored; otherwise results go to
            // cameraState.b.a, even when the list is empty.
            8 -> {
                val error = arg1 as Throwable?
                val cameraState = arg2 as P.a_2
                val results = arg3 as List<Any?>
                if (error != null) {
                    cameraState.b.onError(error)
                } else {
                    cameraState.b.a(results)
                }
            }

            // Attaches observer to the live data of the camera whose id equals cameraId.
            9 -> {
                val cameraInfos = arg1 as ArrayList<*>
                val observer = arg3 as G_2<Any?>
                val cameraId = arg2 as String
                try {
                    var match: Any? = null
                    // Linear search in list order where the first match wins; an element that is
                    // not a P.G_2 throws ClassCastException, which the catch below does not
                    // handle.
                    for (candidate in cameraInfos) {
                        if ((candidate as P.G_2).g() == cameraId) {
                            match = candidate
                            break
                        }
                    }
                    val cameraInfo = match as P.G_2?
                    if (cameraInfo != null) {
                        // When no camera matches, or its live data is null, nothing happens.
                        val liveData = cameraInfo.n()
                        if (liveData != null) {
                            liveData.j(observer)
                        }
                    }
                } catch (e4: IllegalArgumentException) {
                    // Ignored: the observer could not be changed on this camera.
                }
            }

            // Loads a font through the provider found for loaderConfig.a and reports any failure
            // to loadCallback.
            10 -> {
                val loaderConfig = arg1 as S3.m_2
                val loadCallback = arg2 as T0.n_2
                val threadPoolExecutor = arg3 as ThreadPoolExecutor
                try {
                    // A null config from e4_2.a becomes a RuntimeException, which the catch below
                    // delivers to loadCallback.
                    val fontConfig = e4_2.a(loaderConfig.a)
                    if (fontConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = fontConfig.a
                    // The executor is assigned inside a block synchronized on fontLoader.d.
                    synchronized(fontLoader.d) {
                        fontLoader.f = threadPoolExecutor
                    }
                    // loadCallback and the pool are wrapped together in a T0.r_2 that is handed to
                    // the loader.
                    fontConfig.a.a(T0.r_2(loadCallback, threadPoolExecutor))
                } catch (e5: Throwable) {
                    // On any Throwable the callback receives it and the pool is shut down.
                    loadCallback.a(e5)
                    threadPoolExecutor.shutdown()
                }
            }

            // Hands intent to service.c and completes taskSource with null afterwards.
            11 -> {
                val service = arg1 as X6.g_2
                val intent = arg2 as Intent
                val taskSource = arg3 as M5.l_2<Any?>
                try {
                    service.c(intent)
                } finally {
                    // In a finally block, so taskSource is completed with null even when service.c
                    // throws; the throwable still leaves run.
                    taskSource.b(null)
                }
            }

            // endViewTransition runs before the animation info is passed to the f0_2 held at
            // animationInfo.c.y.
            12 -> {
                val container = arg1 as ViewGroup
                val view = arg2 as View
                val animationInfo = arg3 as Y0.f_2
                container.endViewTransition(view)
                (animationInfo.c.y as f0_2).c(animationInfo)
            }

            // On success completer gets null; a RuntimeException from scheduler.y.e goes to
            // completer.c instead, while other Throwables leave run with completer unsettled.
            13 -> {
                val scheduler = arg1 as Z.g_2
                val surface = arg2 as H_2
                val completer = arg3 as t0.h_2<Any?>
                try {
                    scheduler.y.e(surface)
                    completer.a(null)
                } catch (e3: RuntimeException) {
                    completer.c(e3)
                }
            }

            // Exactly one of the two runnables runs, chosen by scheduler.H at the moment run
            // executes.
            14 -> {
                val scheduler = arg1 as Z.g_2
                val whenFlagSet = arg2 as Runnable
                val whenFlagClear = arg3 as Runnable
                if (scheduler.H) {
                    whenFlagSet.run()
                } else {
                    whenFlagClear.run()
                }
            }

            // Passes arg2 and arg3 to x_2.m; the Map.Entry type arguments are not checked.
            15 -> {
                (arg1 as x_2).m(arg2 as Z.q_2, arg3 as Map.Entry<Any?, Any?>)
            }

            // Same steps as branch 13, for an a0.f_2 scheduler.
            16 -> {
                val scheduler = arg1 as a0.f_2
                val surface = arg2 as H_2
                val completer = arg3 as t0.h_2<Any?>
                try {
                    scheduler.y.e(surface)
                    completer.a(null)
                } catch (e3: RuntimeException) {
                    completer.c(e3)
                }
            }

            // Same choice as branch 14, but read from scheduler.D.
            17 -> {
                val scheduler = arg1 as a0.f_2
                val whenFlagSet = arg2 as Runnable
                val whenFlagClear = arg3 as Runnable
                if (scheduler.D) {
                    whenFlagSet.run()
                } else {
                    whenFlagClear.run()
                }
            }

            // Refreshes tracker fields from a newly built queue and then calls tracker.H with
            // player.D().
            18 -> {
                val collector = arg1 as d4.f0_2
                val queueBuilder = arg2 as D_2
                val readingPeriod = arg3 as H4.w_2?
                val analytics = collector.c
                val queue = queueBuilder.f()
                val tracker = analytics.B
                val player = analytics.E_3
                // tracker.c is replaced from the built queue on every run, even when the queue is
                // empty.
                tracker.c = T5.G_2.q(queue)
                // Only a non-empty queue sets tracker.f to its first element and tracker.g to
                // readingPeriod, and then readingPeriod must be non-null or requireNonNull throws.
                if (!queue.isEmpty()) {
                    tracker.f = queue.get(0) as H4.w_2
                    Objects.requireNonNull(readingPeriod)
                    tracker.g = readingPeriod
                }
                // tracker.e is computed once, from player and the fields just set, and kept on
                // later runs.
                if (tracker.e == null) {
                    tracker.e = E.a_2.k(player, tracker.c, tracker.f, tracker.b)
                }
                tracker.H(player.D())
            }

            // Completes taskSource with a constants map that holds the collection flag only for
            // the default app.
            19 -> {
                val plugin = arg1 as f9.b_2
                val taskSource = arg2 as M5.l_2<Any?>
                val app = arg3 as Y5.g_2
                try {
                    val constants: AbstractMap<Any?, Any?> = N8.G_2(0)
                    // app.a() is called before app.b is read.
                    app.a()
                    // Compared by value with "[DEFAULT]"; for any other app name the map is
                    // completed empty.
                    if (app.b == "[DEFAULT]") {
                        constants.put("isCrashlyticsCollectionEnabled", f9.b_2.a(plugin, Y5.g_2.e()))
                    }
                    taskSource.b(constants)
                } catch (e3: Exception) {
                    // Any exception, including one from app.a(), fails taskSource instead of
                    // leaving run.
                    taskSource.a(e3)
                }
            }

            // Turns collection on or off from arguments["enabled"] and answers with the constants
            // read afterwards.
            20 -> {
                val plugin = arg1 as f9.b_2
                val arguments = arg2 as Map<*, *>
                val taskSource = arg3 as M5.l_2<Any?>
                try {
                    val enabledValue = arguments["enabled"]
                    // A missing or null "enabled" throws NullPointerException and a non-Boolean
                    // throws ClassCastException; both are caught below and fail taskSource.
                    Objects.requireNonNull(enabledValue)
                    val enabled = enabledValue as Boolean
                    h6.b_2.a().b(enabled)
                    val constants: AbstractMap<Any?, Any?> = N8.G_2(0)
                    // The flag is read back through f9.b_2.a after the change, so the reply
                    // reflects the new setting.
                    constants.put("isCrashlyticsCollectionEnabled", f9.b_2.a(plugin, Y5.g_2.e()))
                    taskSource.b(constants)
                } catch (e3: Exception) {
                    taskSource.a(e3)
                }
            }

            // Configures a new encoder session for a surface request unless the request is already
            // serviced or the current session must be kept.
            21 -> {
                val recorderCallback = arg1 as g0.H_2
                val surfaceRequest = arg2 as V0_2
                val inputTimebase = arg3 as m1_2
                // A request whose h.z future is already done goes straight to the ignore log at
                // the end of this branch.
                if (!surfaceRequest.h.z.isDone) {
                    val previousSession = recorderCallback.g.c0
                    // Keep a session that is already bound to this request while a persistent recording runs.
                    val keepPrevious = when (w_2.d(previousSession.g)) {
                        // For w_2.d values 0, 2 and 4 a new session is made; for 1 and 3 the old
                        // one is kept only if it holds this exact request (identity check) and
                        // recorderCallback.g.s() is false; any other value throws with the state's
                        // name.
                        0, 2, 4 -> false
                        1, 3 -> previousSession.f === surfaceRequest && !recorderCallback.g.s()
                        else -> {
                            throw IllegalStateException("State " + Y2.x_2.z(previousSession.g) + " is not handled")
                        }
                    }
                    if (!keepPrevious) {
                        val recorder = recorderCallback.g
                        // The new session is built from recorder.e, recorder.d and recorder.c.
                        val session = W_2(recorder.e, recorder.d, recorder.c)
                        val mediaSpec = J_2.o(recorderCallback.g.E) as g0.q_2
                        val dynamicRange = surfaceRequest.c
                        // Encoder profiles are chosen from the request's dynamic range, the media
                        // spec and recorder.v.
                        val encoderProfiles = m0.h_2.c(dynamicRange, mediaSpec, recorderCallback.g.v)
                        val videoSpec = mediaSpec.a
                        val surfaceSize = surfaceRequest.b
                        val frameRateRange = surfaceRequest.d
                        val videoProfile = encoderProfiles.b
                        val configSupplier: I0.c_2<*>
                        // With a video profile an E3.h_2 is filled field by field including that
                        // profile; without one an m0.i_2 gets the same inputs minus the profile.
                        if (videoProfile != null) {
                            val mimeType = encoderProfiles.a
                            val resolver = E3.h_2()
                            configSupplier = resolver
                            resolver.y = mimeType
                            resolver.z = inputTimebase
                            resolver.A = videoSpec
                            resolver.B = surfaceSize
                            resolver.C = videoProfile
                            resolver.D = dynamicRange
                            resolver.E = frameRateRange
                        } else {
                            configSupplier = m0.i_2(
                                encoderProfiles.a,
                                inputTimebase,
                                videoSpec,
                                surfaceSize,
                                dynamicRange,
                                frameRateRange
                            )
                        }
                        // The supplier's get builds the encoder config used for the rest of this
                        // branch.
                        var encoderConfig = configSupplier.get() as n0.c_2
                        val usesGlProcessing = recorderCallback.g.k0
                        // The data space is replaced only when all three hold: it equals n0.d_2.d,
                        // GL processing is on, and the MediaCodecDefaultDataSpaceQuirk is present.
                        if (encoderConfig.f == n0.d_2.d) {
                            val quirk =
                                l0.a_2.a.b(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                            if (usesGlProcessing && quirk != null) {
                                val dataSpace = n0.d_2.f
                                val builder = j1.z_2()
                                // Every field is copied before f is overwritten with n0.d_2.f, so
                                // the rebuilt config differs from the original only in its data
                                // space.
                                builder.a = encoderConfig.a
                                builder.b = encoderConfig.b
                                builder.c = encoderConfig.c
                                builder.d = encoderConfig.d
                                builder.e = encoderConfig.e
                                builder.f = encoderConfig.f
                                builder.g = encoderConfig.g
                                builder.h = encoderConfig.h
                                builder.i = encoderConfig.i
                                builder.j = encoderConfig.j
                                builder.f = dataSpace
                                encoderConfig = builder.a()
                            }
                        }
                        // The chosen config is stored on the recorder before the session is
                        // configured.
                        recorderCallback.g.d0 = encoderConfig
                        val configureFuture: X5.c_2<*>
                        // A session whose state value is not 0 is not configured; its future is
                        // built from an IllegalStateException naming the state.
                        if (w_2.d(session.g) != 0) {
                            configureFuture =
                                U.i_2(IllegalStateException("configure() shouldn't be called in " + Y2.x_2.z(session.g)), 1)
                        } else {
                            // The state is set to 2 and the request stored before any future is
                            // created.
                            session.g = 2
                            session.f = surfaceRequest
                            Y2_2.a(
                                "VideoEncoderSession",
                                "Create VideoEncoderSession: " + session
                            )
                            // h and j come from V_2 with selectors 0 and 1, and the configure
                            // future from a D1.P_2 holding the session, the request and the
                            // config.
                            session.h = C4_2.a(V_2(session, 0))
                            session.j = C4_2.a(V_2(session, 1))
                            val configured = C4_2.a(D1.P_2(session, surfaceRequest, encoderConfig, 20))
                            // A DelegatingAdapter for the session is attached to the configure
                            // future and runs on session.b.
                            U.g_2.a(
                                configured,
                                com.talralin.flutterlocalnotifications.DelegatingAdapter(session, 7),
                                session.b
                            )
                            configureFuture = U.g_2.e(configured)
                        }
                        val currentRecorder = recorderCallback.g
                        // The new session replaces c0 on the recorder whichever way configure
                        // goes, and X8.i_2 is attached to the future on the recorder's d.
                        currentRecorder.c0 = session
                        U.g_2.a(
                            configureFuture, X8.i_2(22, recorderCallback, session), currentRecorder.d
                        )
                        // Returning here skips the ignore log, which is written only when the
                        // request was already serviced or the previous session was kept.
                        return
                    }
                }
                Y2_2.f(
                    "Recorder",
                    "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.h.z.isDone +
                        " VideoEncoderSession: " + recorderCallback.g.c0 +
                        " has been configured with a persistent in-progress recording."
                )
            }

            // Cancels a surface update listener and marks the shared flag.
            22 -> {
                val cancelled = arg1 as AtomicBoolean
                val surfaceProcessor: U0_2 = arg2 as P.V0_2
                val updateListener = arg3 as O_2
                // The check with T3_2.b() comes before any state changes; its message requires the
                // main thread.
                I0.d_2.g("Surface update cancellation should only occur on main thread.", T3_2.b())
                // The flag is set before the listener is removed from both surfaceProcessor.b.d
                // and surfaceProcessor.e.
                cancelled.set(true)
                surfaceProcessor.b.d.remove(updateListener)
                surfaceProcessor.e.remove(updateListener)
            }

            // Converts parameters to strings and hands them to analytics as default parameters.
            23 -> {
                val parameters = arg1 as Map<*, *>
                val analytics = arg2 as a7.f_2
                val taskSource = arg3 as M5.l_2<Any?>
                try {
                    val builder = a7.d_2()
                    for ((entryKey, value) in parameters) {
                        val key = entryKey as String
                        // Strings are stored as is, Long and Double through toString, Int through
                        // toLong and toString (5 becomes "5", 1.5 becomes "1.5") and null as null;
                        // other value types such as Boolean are skipped, and a non-String key
                        // throws ClassCastException, failing the task.
                        when (value) {
                            is String -> builder.a.put(key, value)
                            is Long -> builder.a.put(key, value.toString())
                            is Int -> builder.a.put(key, value.toLong().toString())
                            is Double -> builder.a.put(key, value.toString())
                            null -> builder.a.put(key, null)
                        }
                    }
                    val defaultParameters = O8.f_2(builder)
                    // The p_2 built from analytics and the parameters goes through x3_2.c on
                    // analytics.b, and that result goes to x3_2.a before taskSource is completed.
                    x3_2.a(x3_2.c(analytics.b, p_2(4, analytics, defaultParameters)))
                    taskSource.b(null)
                } catch (e: Exception) {
                    taskSource.a(e)
                }
            }

            // Passes path to i on the instance from h9.d_2.a and completes result with null once
            // x3_2.a returns; any exception goes to j9.a_2.b with result.
            24 -> {
                val firestoreApp = arg1 as h9.m_2
                val path = arg2 as String
                val result = arg3 as e9.k_2<Void?>
                try {
                    x3_2.a(h9.d_2.a(firestoreApp).i(path))
                    result.b(null)
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }

            // Resolves document request.a and completes result with what x3_2.a returns for its
            // b() call, cast to Void?.
            25 -> {
                val firestoreApp = arg1 as h9.m_2
                val request = arg2 as h9.i_2
                val result = arg3 as e9.k_2<Void?>
                try {
                    result.b(x3_2.a(h9.d_2.a(firestoreApp).d(request.a).b()) as Void?)
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }

            // Writes request.b to document request.a with options chosen from request.c.
            26 -> {
                val firestoreApp = arg1 as h9.m_2
                val request = arg2 as h9.i_2
                val result = arg3 as e9.k_2<Void?>
                try {
                    val documentReference = h9.d_2.a(firestoreApp).d(request.a)
                    val data = request.b
                    // request.b must be non-null or the write fails through j9.a_2.b.
                    Objects.requireNonNull(data)
                    val merge = request.c.a
                    // merge true uses d0_2.d; otherwise non-null mergeFields, converted by
                    // j9.b_2.b, use d0_2.a; with neither, d0_2.c is used, and a null merge counts
                    // as false.
                    val task = if (merge != null && merge) {
                        documentReference.e(data, d0_2.d)
                    } else {
                        val mergeFields = request.c.b
                        if (mergeFields != null) {
                            documentReference.e(data, d0_2.a(j9.b_2.b(mergeFields)))
                        } else {
                            documentReference.e(data, d0_2.c)
                        }
                    }
                    result.b(x3_2.a(task) as Void?)
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }

            // Reads document request.a with the source from request.d and completes result with
            // the snapshot converted by j9.b_2.h using j9.b_2.d(request.e).
            27 -> {
                val request = arg1 as h9.i_2
                val firestoreApp = arg2 as h9.m_2
                val result = arg3 as e9.k_2<Any?>
                try {
                    val source = j9.b_2.e(request.d)
                    result.b(
                        j9.b_2.h(
                            x3_2.a(
                                h9.d_2.a(firestoreApp).d(request.a).c(source)
                            ) as E6.p_2,
                            j9.b_2.d(request.e)
                        )
                    )
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }

            // Applies a list of writes as one batch and completes result with null.
            28 -> {
                val firestoreApp = arg1 as h9.m_2
                val writes = arg2 as List<z_2>
                val result = arg3 as e9.k_2<Void?>
                try {
                    val firestore = h9.d_2.a(firestoreApp)
                    // firestore.k.D() runs before the batch is created.
                    firestore.k.D()
                    val writeBatch = A.d_2(firestore)
                    val mutations = writeBatch.B
                    val batchFirestore = writeBatch.A_3
                    for (write in writes) {
                        val type = write.a
                        // A type of 0 is rejected with NullPointerException before the path is
                        // read, failing the whole batch.
                        if (type == 0) {
                            throw NullPointerException()
                        }
                        val path = write.b
                        // Every write needs a path; data and options are checked only by the kinds
                        // that use them.
                        Objects.requireNonNull(path)
                        val data = write.c
                        val documentReference = firestore.d(path)
                        val key = documentReference.a
                        // For w_2.d(type) 1 adds an L6.m_2 with precondition L6.n_2.a(true), 2
                        // calls writeBatch.z with options, 3 adds an L6.e_2 with L6.n_2.c; any
                        // other result adds nothing for that write.
                        when (w_2.d(type)) {
                            1 -> {
                                Objects.requireNonNull(data)
                                // data is parsed by batchFirestore.h.J, and the k and H checks run
                                // before the mutation is added.
                                val parsedUpdate = batchFirestore.h.J(data)
                                batchFirestore.k(documentReference)
                                writeBatch.H()
                                val precondition = L6.n_2.a(true)
                                mutations.add(
                                    L6.m_2(key, parsedUpdate.a, parsedUpdate.b, precondition, parsedUpdate.c)
                                )
                            }

                            2 -> {
                                val options = write.d
                                Objects.requireNonNull(options)
                                val merge = options.a
                                // Same option rule as branch 26, with data required non-null in
                                // each case.
                                if (merge != null && merge) {
                                    Objects.requireNonNull(data)
                                    writeBatch.z(documentReference, data, d0_2.d)
                                } else {
                                    val mergeFields = options.b
                                    if (mergeFields != null) {
                                        val fieldPaths = j9.b_2.b(mergeFields)
                                        Objects.requireNonNull(data)
                                        writeBatch.z(documentReference, data, d0_2.a(fieldPaths))
                                    } else {
                                        Objects.requireNonNull(data)
                                        writeBatch.z(documentReference, data, d0_2.c)
                                    }
                                }
                            }

                            3 -> {
                                batchFirestore.k(documentReference)
                                writeBatch.H()
                                mutations.add(L6.e_2(key, L6.n_2.c))
                            }
                        }
                    }
                    // writeBatch.j() is reached once, after all writes are added; any failure
                    // inside the loop skips it and fails result.
                    x3_2.a(writeBatch.j())
                    result.b(null)
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }

            else -> {
                // Converts update data keys to s_2 field paths and passes them to
                // documentReference.f as a first field and value plus alternating pairs.
                val firestoreApp = arg1 as h9.m_2
                val request = arg2 as h9.i_2
                val result = arg3 as e9.k_2<Void?>
                try {
                    val documentReference = h9.d_2.a(firestoreApp).d(request.a)
                    val data = request.b
                    Objects.requireNonNull(data)
                    val fieldValues = HashMap<s_2, Any?>()
                    for (key in data.keys) {
                        // String keys become s_2 through s_2.b and s_2 keys are kept; any other
                        // key type throws IllegalArgumentException, which fails result.
                        if (key is String) {
                            fieldValues[s_2.b(key)] = data[key]
                            continue
                        }
                        if (key !is s_2) {
                            throw IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.")
                        }
                        fieldValues[key] = data[key]
                    }
                    // Empty data makes next() throw NoSuchElementException, which fails result
                    // through the catch; HashMap order is unspecified, so any key may come first.
                    val firstField = fieldValues.keys.iterator().next()
                    val firstValue = fieldValues[firstField]
                    val moreFieldsAndValues = ArrayList<Any?>()
                    // The remaining keys are added as field, value, field, value; for {a:1, b:2}
                    // with a first, the varargs are [b, 2].
                    for (field in fieldValues.keys) {
                        if (field == firstField) {
                            continue
                        }
                        moreFieldsAndValues.add(field)
                        moreFieldsAndValues.add(fieldValues[field])
                    }
                    result.b(
                        x3_2.a(
                            documentReference.f(firstField, firstValue, *moreFieldsAndValues.toTypedArray())
                        ) as Void?
                    )
                } catch (e: Exception) {
                    j9.a_2.b(result, e)
                }
            }
        }
    }
}
