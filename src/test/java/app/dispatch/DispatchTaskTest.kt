/*
 * Exercises DispatchTask, which takes an integer kind, a target and an argument, and applies the
 * behaviour chosen by the kind to that pair. The first class covers kinds that need only plain
 * objects: forwarding values to callbacks, cancelling jobs, updating player state and storing
 * values into caches. The second runs under Robolectric for kinds that touch Android or Firestore,
 * such as deleting a database, waiting on pending writes, shutting down a camera worker and
 * loading a Uri. Each test presets fields on the target, runs one kind through the run helper,
 * then checks the target's fields or the calls it recorded.
 */
package app.dispatch

import android.content.ContextWrapper
import android.net.Uri
import android.os.HandlerThread
import analytics.SimpleEvent
import bridge.PendingReply
import buffer.*
import channel.Reply
import client.*
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.n_2
import commands.Command
import control.*
import core.StateUpdate
import engine.*
import events.EventCall
import extract.*
import futures.Completer
import jobs.JobHandle
import lazyinit.LazyRef
import loader.UriLoader
import local.*
import model.IndexConfig
import pigeon.PigeonMessage
import playback.*
import player.*
import refs.ValueRef
import remote.QueryHolder
import session.Session
import source.*
import state.StateSink
import store.*
import support.*
import tasks.*
import worker.*
import java.util.concurrent.Executors
import java.util.concurrent.atomic.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Builds a task and calls run() directly rather than handing it to an executor, so checks on the
 * next line see whatever the kind does inline.
 */
private fun run(kind: Int, t: Any?, a: Any?) = DispatchTask(kind, t, a).run()
/**
 * Sentinel for an unknown duration that the seek-map checks compare against; it equals
 * Long.MIN_VALUE + 1.
 */
private const val UNSET = -9223372036854775807L

class DispatchTaskTest {
    @Test
    fun forwardersAndReplies() {
        // Every forwarding kind appends to this one list, so a single equality check at the end
        // proves both where each value went and the order of the runs.
        val got = ArrayList<Any?>()
        val sink = StateSink { got += it }
        val reply = Reply { got += it }
        val v = Any(); val cmd = Command(); val snap = Snapshot(); val map = LinkedHashMap<Any, Any>()
        val list = arrayListOf(1); val upd = StateUpdate(); val st = WorkerState(); val res = WorkResult()
        run(0, ValueConsumer { got += it }, v)
        run(1, CommandHandler { got += it }, cmd)
        // For kind 9 the snapshot travels two levels down, through handler.eventSink, before it
        // reaches the reply.
        run(9, EventForwarder().apply { handler = StreamHandler().apply { eventSink = reply } }, snap)
        run(10, reply, map)
        run(16, PendingReply().apply { result = reply }, list)
        // For kinds 17 and 20 the roles are reversed: the target is the value and the argument is
        // the sink, so the item recorded is the target itself.
        run(17, upd, sink)
        run(20, st, sink)
        run(21, ResultHandler { got += it }, res)
        assertEquals(listOf(v, cmd, snap, map, list, upd, st, res), got)
        val a = Stream(); val b = Stream(); val c = Stream()
        // Kind 19 stops the target and the argument when both are present; a null argument is
        // accepted and only the target is stopped.
        run(19, a, b); run(19, c, null)
        assertTrue(a.stopped && b.stopped && c.stopped)
    }

    @Test
    fun jobCancelCancelsBoth() {
        val j1 = JobHandle(); val j2 = JobHandle()
        // Kind 7 reads the job out of each ValueRef and cancels both of them.
        run(7, ValueRef().apply { value = j1 }, ValueRef().apply { value = j2 })
        assertTrue(j1.cancelled && j2.cancelled)
    }

    @Test
    fun seekMapHeadersLiveAndPrepared() {
        // Runs kind 11 on a fresh period; headers, length and prepared are the inputs, and live is
        // the expected liveness.
        fun check(headers: Any?, length: Long, idx: SeekIndex, prepared: Boolean, live: Boolean) {
            val info = ArrayList<Any>()
            // Counts finishPrepare calls so the test can prove kind 11 prepares the period only
            // when it was not already prepared.
            val p = object : StreamPeriod() {
                var prepares = 0
                override fun finishPrepare() { prepares++; super.finishPrepare() }
            }
            p.streamHeaders = headers; p.contentLength = length; p.prepared = prepared
            p.listener = InfoListener { d, s, l -> info.addAll(listOf(d, s, l)) }
            run(11, p, idx)
            // Without stream headers the given index is kept as is; with headers it is replaced by
            // an unseekable index whose duration is unset.
            if (headers == null) assertSame(idx, p.seekIndex)
            else assertTrue(p.seekIndex is UnseekableIndex && p.seekIndex.durationUs == UNSET && !p.seekIndex.isSeekable)
            assertEquals(idx.durationUs, p.durationUs)
            assertEquals(live, p.isLive)
            // The data type follows liveness: 7 when live, 1 otherwise.
            assertEquals(if (live) 7 else 1, p.dataType)
            // The listener receives duration, seekable flag and live flag, in that order.
            assertEquals(listOf(idx.durationUs, idx.seekable, live), info)
            assertEquals(if (prepared) 0 else 1, p.prepares)
        }
        // Case one has no headers, length -1 and an unset duration, so the period is live. Case
        // two has headers and is already prepared, so it is not live and is not prepared again.
        // Case three has a known length of 100, so it is not live despite the unset duration.
        check(null, -1, SeekIndex(UNSET, false), false, true)
        check(Any(), -1, SeekIndex(5000, true), true, false)
        check(null, 100, SeekIndex(UNSET, true), false, false)
    }

    @Test
    fun snapshotsInSyncListenersAddThenRemove() {
        val ctx = QueryContext().apply { syncRegistry = SyncRegistry().apply { listeners = HashSet() } }
        val events = ArrayList<Any?>()
        val cb = SyncCallback { a, b -> events.addAll(listOf(a, b)) }
        // Adding the same callback twice leaves one entry in the set, yet each run still calls it
        // once with two nulls, which gives four nulls.
        run(15, ctx, cb); run(15, ctx, cb)
        assertEquals(setOf(cb), ctx.syncRegistry.listeners)
        assertEquals(listOf(null, null, null, null), events)
        // Kind 14 removes the callback that kind 15 added.
        run(14, ctx, cb)
        assertTrue(ctx.syncRegistry.listeners.isEmpty())
    }

    @Test
    fun mediaPlayerUpdates() {
        val s = PlayerSettings()
        val got = ArrayList<Any>()
        // Kind 22 hands the settings to the callback held by the message's host.
        run(22, PigeonMessage().apply { host = PlaybackHost().apply { callback = SettingsCallback { got += it } } }, s)
        assertEquals(listOf(s), got)
        // The adapter reaches the player through its bridge; kinds 23 to 26 all act on this
        // player.
        val la = ListenerAdapter(); val p = la.bridge.player
        val reg = Registration()
        run(23, la, reg)
        assertEquals(listOf(reg), p.registrations)
        var atSend: Any? = null
        // Reads p.settings at the moment the event goes out, which proves kind 24 assigns the
        // settings before sending.
        p.listeners = object : ListenerSet() {
            override fun send(flag: Int, e: SettingsEvent) { atSend = p.settings; super.send(flag, e) }
        }
        run(24, la, s)
        assertSame(s, p.settings); assertSame(s, atSend)
        // The event goes out with flag 25 and carries the new settings.
        assertEquals(25, p.listeners.sent[0][0]); assertSame(s, (p.listeners.sent[0][1] as SettingsEvent).settings)
        val reading = PeriodRef()
        // Reads p.format at send time, so the test can tell whether the format changed before or
        // after the analytics event.
        p.analytics = object : Analytics() {
            override fun send(t: EventTime, id: Int, event: Any) { atSend = p.format; super.send(t, id, event) }
        }
        p.analytics.periodQueue.reading = reading
        val f = TrackFormat()
        run(25, la, f)
        assertSame(f, p.format); assertSame(f, atSend)
        val (t25, id25, e25) = p.analytics.sent[0]
        // Kind 25 sends event id 1017 with no period attached, wrapping a SimpleEvent whose id is
        // 24.
        assertNull((t25 as EventTime).period); assertEquals(1017, id25); assertEquals(24, (e25 as SimpleEvent).id)
        val cnt = Counters()
        run(26, la, cnt)
        // The format was still f at send time and is null afterwards, so kind 26 clears it only
        // after sending.
        assertSame(f, atSend); assertNull(p.format)
        val (t26, id26, e26) = p.analytics.sent[1]
        // Kind 26 builds its event time from the reading period in periodQueue and sends id 1020,
        // with an EventCall of kind 20 that carries the counters.
        assertSame(reading, (t26 as EventTime).period); assertEquals(1020, id26)
        e26 as EventCall
        assertSame(t26, e26.time); assertSame(cnt, e26.counters); assertEquals(20, e26.kind)
    }

    @Test
    fun bundleSaveAndStreamToken() {
        val c = LocalCache(); val cfg = IndexConfig(); val tok = n_2(byteArrayOf(1))
        // Kind 27 saves the index config through the cache's indexes; kind 28 stores the token on
        // its mutations.
        run(27, c, cfg); run(28, c, tok)
        assertEquals(listOf(cfg), c.indexes.saved)
        assertSame(tok, c.mutations.token)
    }
}

@RunWith(RobolectricTestRunner::class)
class DispatchTaskAndroidTest {
    /**
     * Casts to TaskImpl so the test can read completion and exception directly.
     */
    private fun done(s: TaskSource<*>) = (s.task as TaskImpl<*>)

    @Test
    fun clearPersistenceDeletesDatabaseOrReportsError() {
        val ctx = RuntimeEnvironment.getApplication()
        // Creates the database file first, so that its removal by kind 8 can be observed.
        ctx.openOrCreateDatabase("firestore.key.db", 0, null).close()
        val ok = TaskSource<Void>()
        run(8, FirebaseFirestore(ctx, "db", "key"), ok)
        assertFalse("firestore.key.db" in ctx.databaseList())
        assertTrue(done(ok).isComplete && done(ok).exception == null)
        val boom = RuntimeException("locked")
        // deleteDatabase throws here, which drives kind 8 down its error path: the task fails with
        // a FirestoreException whose cause is the thrown exception.
        val bad = object : ContextWrapper(ctx) { override fun deleteDatabase(n: String): Boolean = throw boom }
        val err = TaskSource<Void>()
        run(8, FirebaseFirestore(bad, "db", "key"), err)
        val e = done(err).exception
        assertTrue(e is FirestoreException && e.cause === boom)
    }

    @Test
    fun writeMutationsThenAwaitPendingWrites() {
        val cl = FirebaseFirestore(null, "db", "k").client
        // Runs a FirestoreTask for a single mutation and returns its task, so the test can see
        // whether the write has finished.
        fun write(m: L6.h_2) = M5.l_2<Any?>().also { app.bridge.platform.FirestoreTask(cl, listOf(m), it, 3).run() }.task
        // Registers a pending-writes wait with kind 12 and returns its task.
        fun await() = TaskSource<Void>().also { run(12, cl, it) }.let(::done)
        // With no writes outstanding, the wait completes at once.
        assertTrue(await().isComplete)
        // a1 and a2 are registered while w1 is pending, so they stay open until that write
        // settles.
        val w1 = write(L6.m_2(K6.h_2("c/1"), mapOf("x" to 1), null, L6.n_2.c, null)); val a1 = await(); val a2 = await()
        val w2 = write(L6.m_2(K6.h_2("c/2"), mapOf("x" to 1), listOf("x"), L6.n_2.a(true), null))
        assertTrue(ShadowLog.getLogsForTag("E").isEmpty())
        // With the network disabled, kind 12 logs an error that mentions the disabled network and
        // still leaves a3 pending.
        cl.i.b.networkEnabled = false; val a3 = await()
        assertTrue(ShadowLog.getLogsForTag("E").single().msg.contains("network is disabled"))
        // Nothing settles until the main looper runs.
        assertFalse(w1.done || a1.isComplete || a3.isComplete)
        // Draining the main looper lets the writes finish, which releases every wait registered
        // before them.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(w1.done && w1.error == null && a1.isComplete && a2.isComplete && a3.isComplete && await().isComplete)
        // The second write fails with NOT_FOUND, yet a3 completed above, so a wait resolves on a
        // failed write as well as on a successful one.
        assertEquals(E6.G_2.NOT_FOUND, (w2.error as E6.H_2).code)
    }

    @Test
    fun cameraShutdownReleasesOnce() {
        val session = Session()
        val ctrl = Controller().apply { owner = ControllerOwner().apply { current = AtomicReference(session) } }
        // Builds resources with a non-empty frame queue and an optional controller, so the test
        // can see the queue being reset.
        fun res(c: Controller?) = SharedResources().apply {
            released = AtomicBoolean(false); tracker = FrameTracker(); controllerRef = LazyRef().apply { value = c }
            frameQueue = FrameQueue().apply { active = true; current = Any(); count = 2; items.add(Any()) }
        }
        // getLooper blocks until the thread has created its looper, so the worker thread is
        // running before shutdown.
        val thread = HandlerThread("w").apply { start() }; thread.looper
        val pool = Executors.newSingleThreadExecutor()
        val host = WorkerHost().apply { resources = res(ctrl); handlerThread = thread; executor = ShutdownableExecutor(pool) }
        val c1 = Completer()
        // Kind 18 empties the frame queue, resets the tracker once, closes the session and the
        // controller, shuts the executor down, ends the handler thread and completes the
        // completer.
        run(18, host, c1)
        val q = host.resources.frameQueue
        assertTrue(!q.active && q.current == null && q.count == 0 && q.items.isEmpty())
        assertEquals(1, host.resources.tracker.resets)
        assertTrue(session.closed && ctrl.closed && pool.isShutdown && c1.done)
        thread.join(5000); assertFalse(thread.isAlive)
        val c2 = Completer()
        // A second shutdown does not reset the tracker again, but it still completes the new
        // completer.
        run(18, host, c2)
        assertEquals(1, host.resources.tracker.resets); assertTrue(c2.done)
        val live = Executors.newSingleThreadExecutor()
        // This host has no handler thread and a null controller.
        val bare = WorkerHost().apply { resources = res(null); executor = ShutdownableExecutor(live) }
        val c3 = Completer()
        run(18, bare, c3)
        // The controller reference is left uninitialised by shutdown.
        assertFalse(bare.resources.controllerRef.isInitialized)
        assertEquals(1, bare.resources.tracker.resets)
        // With this setup the executor is left running, although the completer still finishes.
        assertFalse(live.isShutdown); assertTrue(c3.done)
        live.shutdown()
    }

    @Test
    fun unknownKindLoadsUri() {
        // Records pending at the moment load is called, to prove the flag is cleared before
        // loading starts.
        val loader = object : UriLoader() {
            var pendingAtLoad = true
            override fun load(u: Uri) { pendingAtLoad = pending; super.load(u) }
        }
        loader.pending = true
        val uri = Uri.parse("content://place/1")
        // Kind 29 has no dedicated branch in these tests; it clears pending and then loads the
        // Uri.
        run(29, loader, uri)
        assertFalse(loader.pending || loader.pendingAtLoad)
        assertSame(uri, loader.loaded)
    }
}
