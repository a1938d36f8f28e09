package app.bridge.platform

import android.hardware.camera2.*
import android.net.http.*
import android.os.Message
import android.webkit.*
import backendimpl.TransportFactory
import channel.ChannelMessage
import channels.BinaryMessenger
import com.cloudwebrtc.webrtc.utils.*
import com.google.firebase.firestore.FirebaseFirestore
import completion.TaskCompleter
import eventstore.SchedulerQueue
import events.EventSink
import firebasecore.*
import firestore.*
import firestoreapi.*
import firestoreplugin.*
import handlers.CallbackHandler
import instances.InstanceManager
import io.flutter.plugin.common.MethodChannel
import jobs.JobDispatcher
import messaging.*
import metadata.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import pigeon.*
import registry.ListenerRegistry
import rpctypes.MethodType
import scheduling.TransportScheduler
import store.*
import support.CameraCallbackWrapper
import tasks.*
import transport.*
import webview.*
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicMarkableReference

private fun go(a: Any?, b: Any?, c: Any?, d: Any?, id: Int) = DispatchTask(a, b, c, d, id).run()
private inline fun <reified T> blank(): T = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, T::class.java) as T }
private fun <T> TaskSource<T>.impl() = task as TaskImpl<*>

class DispatchTaskJavaTest {
    @Test fun forwarders() {
        val got = mutableListOf<Any?>()
        val p = Any(); val args = MessageArgs(); val reply = reply.MessageReply()
        go(MessageRequest().apply { payload = p }, MessageHandler { x, y, z -> got.add(listOf(x, y, z)) }, args, reply, 1)
        val m = PigeonMessage(); val ex = Executor {}; val ch = ChannelMessage(null, "c", null, null)
        go(JobDispatcher { x, y, z -> got.add(listOf(x, y, z)) }, m, ex, ch, 3)
        go(AnyThreadResult(object : MethodChannel.Result {
            override fun success(r: Any?) {}
            override fun error(c: String, m: String?, d: Any?) { got.add(listOf(c, m, d)) }
            override fun notImplemented() {}
        }), "E5", "m5", 5, 5)
        val sink = EventSink(); go(AnyThreadSink(sink), "E6", "m6", 6, 6)
        val inner = EventSink(); go(EventSink().apply { delegate = inner }, "E10", "m10", 10, 10)
        for (s in listOf(sink, inner)) got.add(listOf(s.errorCode, s.errorMessage, s.errorDetails))
        val fail = CaptureFailure(null, 1, false, 2, 3L, null); val rq = blank<CaptureRequest>()
        val w = CameraCallbackWrapper(object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(s: CameraCaptureSession, r: CaptureRequest, t: TotalCaptureResult) { got.add(listOf(s, r === rq, t)) }
            override fun onCaptureFailed(s: CameraCaptureSession, r: CaptureRequest, f: CaptureFailure) { got.add(listOf(s, r === rq, f)) }
        })
        val ses = blank<android.hardware.camera2.impl.CameraCaptureSessionImpl>(); val tr = blank<TotalCaptureResult>()
        go(w, ses, rq, tr, 15); go(w, ses, rq, fail, 16); go(w, ses, rq, fail, 40)
        assertEquals(listOf(listOf(p, args, reply), listOf(m, ex, ch), listOf("E5", "m5", 5), listOf("E6", "m6", 6),
            listOf("E10", "m10", 10), listOf(ses, true, tr), listOf(ses, true, fail), listOf(ses, true, fail)), got)
    }

    @Test fun aggregationQuery() {
        MethodDescriptorCache.runAggregationQueryMethod = null
        val fs = FirebaseFirestore(null, "db", "k"); val app = h9.m_2().apply { firestore = fs }
        val res = object : e9.k_2<Any?> { override fun b(v: Any?) {}; override fun a(t: Throwable) { throw t } }
        for (x in 1..2) FirestoreTask(app, h9.i_2().apply { a = "c/$x"; b = mapOf("x" to x, "y" to x * 2.5); c = h9.WriteOptions() }, res, 26).run()
        val now = CallbackHandler(TaskExecutors.immediate); val sq = StructuredQuery().apply { collectionId = "c" }
        val holder = QueryHolder().apply { online = true; config = QueryConfig().apply {
            queryRunner = remote.QueryRunner("projects/p/databases/d/documents", sq); workerQueue = now
            databaseReference = DatabaseReference().apply { asyncQueue = now; listenerRegistry = ListenerRegistry().apply {
                callbackHandler = now; channelTask = TaskImpl<Any>().apply { complete(rpc.Channel(fs.client.g.backend), null) } } } } }
        val ctx = querycore.QueryContext().apply { client.holder = holder }
        fun query(vararg s: AggregateSpec) = TaskSource<Any>().also { go(ctx, querycore.ClientState(), AggregateList().apply { addAll(s) }, it, 2) }.impl()
        val out = query(CountSpec("n"), AverageSpec("avg", "x"), SumSpec("avg", "y"), SumSpec("total", "x"), SumSpec("f", "y"))
        assertEquals(mapOf("n" to 2L, "avg" to 1.5, "total" to 3L, "f" to 7.5), out.result)
        val d = MethodDescriptorCache.runAggregationQueryMethod
        assertEquals(listOf(MethodType.SERVER_STREAMING, "google.firestore.v1.Firestore/RunAggregationQuery"), listOf(d.type, d.fullMethodName))
        query(CountSpec("c")); assertSame(d, MethodDescriptorCache.runAggregationQueryMethod)
        assertEquals("Unsupported aggregation", assertThrows(RuntimeException::class.java) { query(AggregateSpec("u", "z")) }.message)
        holder.online = false
        val e = query(CountSpec("c")).error as firestore.FirestoreException
        assertEquals(listOf("Failed to get result from server.", ErrorCode.UNAVAILABLE), listOf(e.message, e.code))
    }

    @Test fun scheduleTransportEvent() {
        val done = mutableListOf<Exception?>(); val pl = EventPayload(); val t = TransportTarget("cct")
        val s = TransportScheduler().apply { backendRegistry = mapOf("cct" to TransportFactory()); guard = SchedulerQueue() }
        go(s, t, TaskCompleter { done += it }, pl, 4)
        assertSame(pl, s.persisted.single().payload); assertEquals(listOf(t), s.uploads); assertEquals(listOf(null), done)
        go(s, TransportTarget("x"), TaskCompleter { done += it }, pl, 4)
        assertEquals("Transport backend 'x' is not registered", (done[1] as IllegalArgumentException).message)
        assertEquals(1, s.persisted.size)
    }

    @Test fun crashlyticsMetadata() {
        val w = LocalStoreWriter(); val st = OfflineStore().apply { writer = w; userId = AtomicMarkableReference("u1", false) }
        val keys = mapOf("k" to "v"); val rolls = listOf("r")
        go(st, "s1", keys, rolls, 9)
        assertEquals(listOf(listOf("writeUserId", "s1", "u1"), listOf("writeKeyData", "s1", keys, false), listOf("writeRolloutsState", "s1", rolls)), w.writes)
        st.userId = AtomicMarkableReference(null, false); w.writes.clear()
        go(st, "s2", emptyMap<String, String>(), emptyList<Any>(), 9)
        assertEquals(0, w.writes.size)
    }
}

@RunWith(RobolectricTestRunner::class)
class DispatchTaskJavaAndroidTest {
    @Test fun firebaseInit() {
        val ctx = RuntimeEnvironment.getApplication(); val plugin = FirebasePlugin().apply { applicationContext = ctx }
        FirebasePlugin.customAuthDomain.clear(); Y5.g_2.apps.clear()
        fun init(key: String?, id: String?, dom: String?, name: String = "app$dom") = TaskSource<Any>().also {
            DispatchTask(plugin, FirebaseOptions().apply { apiKey = key; appId = id; authDomain = dom; projectId = "p" }, name, it).run() }.impl()
        assertEquals("ApiKey must be set.", init(null, null, "a").error.message)
        assertEquals("ApplicationId must be set.", init("k", "", "b").error.message)
        val app = (init("k", "i", "c", "[DEFAULT]").result as InitializeResult).app
        assertEquals(listOf("[DEFAULT]", "k", "i", "p", ctx), listOf(app.b, app.options.apiKey, app.options.appId, app.options.projectId, app.context))
        assertEquals(mapOf("[DEFAULT]" to "c"), FirebasePlugin.customAuthDomain)
        assertTrue(init("k2", "i2", null, "[DEFAULT]").error is IllegalStateException)
        val on = "isCrashlyticsCollectionEnabled"; val (s19, s20) = List(2) { M5.l_2<Any?>() }
        FirestoreTask(f9.b_2(), mapOf("enabled" to false), s20, 20).run(); FirestoreTask(f9.b_2(), s19, app, 19).run()
        assertEquals(listOf(mapOf(on to false), mapOf(on to false)), listOf(s20.task.result, s19.task.result))
    }

    @Test fun webViewClientCallbacks() {
        val sent = mutableListOf<Any?>(); val im = InstanceManager()
        val c = WebViewClientApi().apply { api = WebViewPigeonInstance().apply { registrar = InstanceManagerWrapper().apply {
            instanceManager = im; binaryMessenger = BinaryMessenger { n, m, _ -> sent.add(listOf(n) + m as List<*>) } } } }
        im.instances.add(c)
        val v = WebView(RuntimeEnvironment.getApplication()); val req = ReflectionHelpers.createNullProxy(WebResourceRequest::class.java)
        val cases = mapOf(11 to listOf("onFormResubmission", Message(), Message()),
            12 to listOf("onReceivedSslError", SslErrorHandler(), SslError(0, SslCertificate("a", "b", "c", "d"), "u")),
            13 to listOf("onReceivedRequestError", req, object : WebResourceError() { override fun getErrorCode() = 0; override fun getDescription() = "" }),
            14 to listOf("onReceivedHttpError", req, WebResourceResponse("text/plain", "utf-8", null)))
        for ((id, a) in cases) go(c, v, a[1], a[2], id)
        assertEquals(4, sent.size)
        cases.values.zip(sent).forEach { (e, a) -> a as List<*>
            val x = listOf("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + e[0], c, v, e[1], e[2])
            assertTrue(a.size == 5 && x.indices.all { x[it] === a[it] || x[it] == a[it] }) }
        im.instances.clear(); sent.clear()
        for ((id, a) in cases) go(c, v, a[1], a[2], id)
        assertEquals(0, sent.size)
        assertThrows(NullPointerException::class.java) { go(c, null, Message(), Message(), 11) }
    }
}
