/*
 * Exercises FirestoreTask, whose run() picks its behaviour from an integer case number passed with
 * three arguments, by building small fakes, running one case synchronously and asserting on what
 * the fakes recorded. The plain JUnit class covers cases that need no Android framework: dispatch
 * callbacks, listeners, target allocation, task completion, camera and GL callbacks, and Firestore
 * writes and reads through a FirebaseFirestore instance built per test. The Robolectric class
 * covers cases that touch Android classes: bundle loading and named queries, the emoji font
 * provider, intents, views, the video recorder and thread checks. Every numbered case goes through
 * ft, so the four-argument constructor is always followed directly by run() on the test thread.
 */
package app.bridge.platform

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import com.google.firebase.firestore.FirebaseFirestore
import h9.WriteOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds a FirestoreTask for case n and runs it on the calling thread, so every effect of that
 * case has happened before the next assertion.
 */
private fun ft(a: Any?, b: Any?, c: Any?, n: Int) = FirestoreTask(a, b, c, n).run()
/**
 * A fresh source per call gives each case its own task to complete; tests read .task afterwards to
 * see result, error or done.
 */
private fun src() = M5.l_2<Any?>()
/**
 * Runs each command inline on the caller's thread, so work a case hands to this executor has
 * finished by the time ft returns.
 */
private val now = Executor { it.run() }

class FirestoreTaskTest {
  /**
   * Records the last success value or error. v starts as "none" so a success delivering null (r.v
   * == null) can be told apart from no callback at all.
   */
  class Res : e9.k_2<Any?> { var v: Any? = "none"; var err: Throwable? = null
    override fun b(x: Any?) { v = x }; override fun a(t: Throwable) { err = t } }
  /**
   * Each call wraps a new FirebaseFirestore, so documents written in one test are read back only
   * through the same app value.
   */
  fun app() = h9.m_2().apply { firestore = FirebaseFirestore(null, "db", "k") }
  /**
   * Defaults are no data, default WriteOptions and path "c/1"; o may be passed as null.
   */
  fun req(d: Map<Any, Any?>? = null, o: WriteOptions? = WriteOptions(), p: String = "c/1") = h9.i_2().apply { a = p; b = d; c = o }
  /**
   * Runs the read case 27 on path p and returns the first element of the result list, which
   * setThenGet shows to be a pair of snapshot and timestamp behaviour.
   */
  fun get(a: h9.m_2, p: String = "c/1") = (Res().also { ft(req(p = p), a, it, 27) }.v as List<*>)[0] as E6.p_2
  /**
   * Case 1 hands the dispatch's a field (3), its b field and the third argument to the callback,
   * in that order.
   */
  @Test fun mediaDispatch() {
    val d = H4.A_2().apply { a = 3; b = H4.w_2() }; val p = A1.h_2(); var got: Any? = null
    ft(d, H4.B_2 { w, id, pl -> got = listOf(w, id, pl) }, p, 1)
    assertEquals(listOf(3, d.b, p), got)
  }
  /**
   * Case 2 forwards (value, error) to the listener only while c is false; after c is set, the call
   * with value 2 is dropped, leaving just [1, e].
   */
  @Test fun listenerMuted() {
    val got = ArrayList<Any?>(); val l = H6.b_2<Any?>().apply { b = H6.EventListener { v, e -> got.add(listOf(v, e)) } }
    val e = E6.H_2(null, null, null)
    ft(l, 1, e, 2); l.c = true; ft(l, 2, null, 2); assertEquals(listOf(listOf(1, e)), got)
  }
  /**
   * Case 6 with m.y = 4: the handle gets id 4, the counter moves on to 6, and the single
   * registered target keeps the target, id 4, the delegate sequence 9 widened to Long, and purpose
   * LISTEN.
   */
  @Test fun allocateTarget() {
    val ls = J6.o_2(); ls.m.y = 4; ls.a.delegate.sequence = 9; val t = H6.F_2(); val h = J6.t_2()
    ft(ls, h, t, 6)
    assertEquals(listOf(4, 6), listOf(h.a, ls.m.y)); assertSame(h.b, ls.i.targets.single())
    assertEquals(listOf(t, 4, 9L, J6.H_2.LISTEN), with(h.b) { listOf(target, targetId, sequence, purpose) })
  }
  @Test fun callTask() {
    // Case 7 runs the callable on the inline executor and completes the source from what it
    // returns or throws.
    fun call(f: E6.F_2) = src().also { ft(f, now, it, 7) }.task
    val inner = src().apply { b("r") }; val boom = IOException(); val oom = Error()
    // A returned task's result is passed through ("r"), and a thrown Exception such as IOException
    // becomes the error unchanged.
    assertEquals("r", call { inner.task }.result); assertSame(boom, call { throw boom }.error)
    // A thrown Error is not passed as is: it is wrapped in an IllegalStateException with a fixed
    // message and the Error as cause.
    val e = call { throw oom }.error
    assertTrue(e is IllegalStateException && e.message == "Unhandled throwable in callTask." && e.cause === oom)
  }
  /**
   * Case 8 sends a non-null first argument to onError and otherwise passes the list to a, so only
   * e and [2] are recorded.
   */
  @Test fun cameraResult() {
    val got = ArrayList<Any?>(); val e = Exception()
    val st = P.a_2().apply { b = object : P.ResultCallback {
      override fun onError(t: Throwable) { got.add(t) }
      override fun a(r: List<Any>) { got.add(r) } } }
    ft(e, st, listOf(1), 8); ft(null, st, listOf(2), 8); assertEquals(listOf(e, listOf(2)), got)
  }
  /**
   * The three-argument constructor acts only on the first camera whose id equals "1": o is removed
   * from that camera's state if it has one.
   */
  @Test fun removeCameraObserver() {
    val o = object : androidx.lifecycle.G_2<Any?> {}
    fun ld() = P.LiveData().apply { observers.add(o) }
    fun cam(i: String, l: P.LiveData?) = P.G_2().apply { id = i; state = l }
    val l1 = ld(); val l2 = ld()
    fun rm(vararg c: P.G_2) = FirestoreTask(arrayListOf(*c), o, "1").run()
    // First call: l1 loses o and the later camera with l2 is left alone. Second call: the first
    // match has no state, so nothing changes. Third call: id "0" never matches.
    rm(cam("0", null), cam("1", l1), cam("1", l2)); rm(cam("1", null), cam("1", l2)); rm(cam("0", l2))
    assertEquals(listOf<Any>(), l1.observers); assertEquals(listOf(o), l2.observers)
  }
  /**
   * mk builds a task around a renderer callback. On success the callback receives h and ok
   * completes with null; getNow(h) returning null proves completion, since an unfinished future
   * would return h.
   */
  fun glInit(mk: (Z.GlRenderer, J.H_2, t0.h_2<Any?>) -> FirestoreTask) {
    val h = J.H_2(); var got: Any? = null; val (ok, bad) = List(2) { t0.h_2<Any?>() }; val re = RuntimeException()
    // The same h is used for both runs; only the callback differs, so any difference in outcome
    // comes from whether the callback throws.
    mk({ got = it }, h, ok).run(); mk({ throw re }, h, bad).run()
    assertTrue(got === h && ok.future.getNow(h) == null)
    // A RuntimeException from the callback fails the future, and get() surfaces it as the cause of
    // an ExecutionException.
    assertSame(re, assertThrows(ExecutionException::class.java) { bad.future.get() }.cause)
  }
  @Test fun glInit() {
    // The same success and failure checks run for both holder types, each given the renderer
    // through its y field.
    glInit { r, h, c -> FirestoreTask(Z.g_2().apply { y = r }, h, c) }; glInit { r, h, c -> FirestoreTask(a0.f_2().apply { y = r }, h, c) }
  }
  /**
   * Cases 14 and 17 run the second argument when the holder's flag is true and the third when it
   * is false; with true first, the log reads 1, 3, 2, 4.
   */
  @Test fun executeSafely() {
    val log = ArrayList<Int>(); fun r(i: Int) = Runnable { log.add(i) }
    val z = Z.g_2(); val f = a0.f_2()
    for (v in listOf(true, false)) { z.H = v; f.D = v; ft(z, r(1), r(2), 14); ft(f, r(3), r(4), 17) }
    assertEquals(listOf(1, 3, 2, 4), log)
  }
  @Test fun processingNode() {
    val q = Z.q_2(); val e = mapOf(1 to 2).entries.first(); var got: Any? = null
    // Case 15 passes the second and third arguments to the callback unchanged.
    ft(X6.x_2 { a, b -> got = listOf(a, b) }, q, e, 15); assertEquals(listOf(q, e), got)
  }
  @Test fun queueTracker() {
    val tl = d4.F0_2(); val tr = d4.QueueTracker().apply { b = d4.D0_2() }; val (a, b, rd) = List(3) { H4.w_2() }
    // Every method called on this proxy returns tl, whatever its name or arguments, so the
    // timeline that case 18 reads is always tl.
    val p = java.lang.reflect.Proxy.newProxyInstance(tl.javaClass.classLoader, arrayOf(d4.s0_2::class.java)) { _, _, _ -> tl } as d4.s0_2
    val col = d4.f0_2().apply { c = d4.Analytics().apply { B = tr; E_3 = p } }
    fun q(vararg l: Any) = T5.D_2().apply { items = l.toList() }
    // Case 18 with queue [a]: a is collected into c and becomes both f and e, the third argument
    // becomes g, and the timeline comes from the proxy.
    ft(col, q(a), rd, 18)
    assertEquals(listOf(a, a, rd, a, tl), listOf(tr.c.single(), tr.f, tr.g, tr.e, tr.timeline))
    // A second queue [b] moves f to b, but e keeps a, so e is filled only while it is null.
    ft(col, q(b), rd, 18); assertTrue(tr.f === b && tr.e === a)
    // An empty queue empties c and leaves f and the cleared e as they were.
    tr.e = null; ft(col, q(), null, 18); assertTrue(tr.c.isEmpty() && tr.f === b && tr.e == null)
    // A non-empty queue with a null third argument fails with NullPointerException.
    assertThrows(NullPointerException::class.java) { ft(col, q(a), null, 18) }
  }
  /**
   * Case 19 completes with an empty map for an app named "other" and fails with
   * IllegalStateException for a deleted "[DEFAULT]" app.
   */
  @Test fun crashlyticsConstants() {
    fun c(app: Y5.g_2) = src().also { ft(f9.b_2(), it, app, 19) }.task
    assertEquals(mapOf<Any, Any>(), c(Y5.g_2("other")).result)
    assertTrue(c(Y5.g_2("[DEFAULT]").apply { deleted = true }).error is IllegalStateException)
  }
  @Test fun crashlyticsSetEnabled() {
    fun set(m: Map<*, *>) = src().also { ft(f9.b_2(), m, it, 20) }.task
    // Case 20 reads "enabled" as a Boolean: a missing key gives NullPointerException and a String
    // value gives ClassCastException.
    assertTrue(set(mapOf<Any, Any>()).error is NullPointerException && set(mapOf("enabled" to "no")).error is ClassCastException)
  }
  /**
   * Case 23 stores string values as they are and numbers as their toString (7L to "7", 1.5 to
   * "1.5"). The Boolean entry is not kept, and a null value removes "s", which the first call had
   * set.
   */
  @Test fun customSignals() {
    val rc = a7.f_2(); val s = src()
    ft(mapOf("s" to "v", "l" to 7L, "i" to 5, "d" to 1.5, "b" to true), rc, s, 23); ft(mapOf("s" to null, "x" to "y"), rc, src(), 23)
    assertEquals(mapOf("l" to "7", "i" to "5", "d" to "1.5", "x" to "y"), rc.signals)
    // The first call's source completes without an error.
    assertTrue(s.task.done && s.task.error == null)
  }
  @Test fun indexConfiguration() {
    // Case 24 parses the JSON text: a valid index list is stored and success gets null, while "x"
    // fails with an error whose cause is IllegalArgumentException.
    val a = app(); val r = Res(); val bad = Res(); ft(a, """{"indexes":[{"collectionGroup":"c"}]}""", r, 24); ft(a, "x", bad, 24)
    assertEquals("c", (a.firestore.client.g.indexes.configured.single() as org.json.JSONObject).get("collectionGroup"))
    assertTrue(r.v == null && bad.err?.cause is IllegalArgumentException)
  }
  @Test fun setThenGet() {
    val a = app(); fun set(d: Map<Any, Any?>, o: WriteOptions = WriteOptions()) = ft(a, req(d, o), Res(), 26)
    // Reading a missing document yields a snapshot with exists false and null data, with the
    // requested "estimate" behaviour echoed back as the second element.
    val r = Res(); ft(req().apply { e = "estimate" }, a, r, 27); val (none, how) = r.v as List<*>
    assertEquals(listOf(false, null, "estimate"), listOf((none as E6.p_2).exists, none.data, how))
    set(mapOf("x" to 1, "y" to 2)); set(mapOf("x" to 3, "z" to 4), WriteOptions().apply { b = listOf("z") })
    assertEquals(mapOf("x" to 1, "y" to 2, "z" to 4), get(a).data)
    set(mapOf("y" to 5), WriteOptions().apply { this.a = true; b = listOf("x") }); assertEquals(mapOf("x" to 1, "y" to 5, "z" to 4), get(a).data)
    set(mapOf("w" to 6)); assertEquals(mapOf("w" to 6), get(a).data)
  }
  @Test fun deleteThenGet() {
    // Case 25 deletes the document written by case 26, reports success with null, and a later read
    // shows exists false.
    val a = app(); val r = Res(); ft(a, req(mapOf("x" to 1)), Res(), 26); ft(a, req(), r, 25)
    assertTrue(r.v == null && !get(a).exists)
  }
  @Test fun batchThenGet() {
    fun w(t: Int, p: String, o: WriteOptions? = null) = h9.z_2().apply { a = t; b = p; c = mapOf<Any, Any>("k" to 1); d = o }
    val a = app(); val r = Res(); for (p in listOf("c/u", "c/d")) ft(a, req(mapOf("j" to 0), p = p), Res(), 26)
    // Case 28 with types 2, 3, 4 and 1: c/u keeps j and gains k, c/s is created with k, c/d no
    // longer exists, and c/x does not exist afterwards.
    ft(a, listOf(w(2, "c/u"), w(3, "c/s", WriteOptions()), w(4, "c/d"), w(1, "c/x")), r, 28)
    assertEquals(listOf(null, mapOf("j" to 0, "k" to 1), mapOf("k" to 1), false, false), listOf(r.v, get(a, "c/u").data, get(a, "c/s").data, get(a, "c/d").exists, get(a, "c/x").exists))
    // Type 0 fails the batch with NullPointerException, and the type-3 write queued before it does
    // not appear at c/n.
    val r2 = Res(); ft(a, listOf(w(3, "c/n", WriteOptions()), w(0, "c/z")), r2, 28)
    assertTrue(!get(a, "c/n").exists && r2.err is NullPointerException)
  }
  @Test fun updateThenGet() {
    fun err(d: Map<Any, Any?>, p: String = "c/1") = Res().also { ft(app(), req(d, p = p), it, 29) }.err
    // Case 29 takes string keys or a key built by E6.s_2.b("z"), updating x, adding z and keeping
    // y.
    val a = app(); ft(a, req(mapOf("x" to 1, "y" to 2)), Res(), 26); ft(a, req(mapOf("x" to 3, E6.s_2.b("z") to 4)), Res(), 29)
    assertEquals(mapOf("x" to 3, "y" to 2, "z" to 4), get(a).data)
    // A non-string key gives IllegalArgumentException, and an empty map gives
    // NoSuchElementException.
    assertTrue(err(mapOf(1 to 2)) is IllegalArgumentException && err(mapOf()) is NoSuchElementException)
    // Updating a document that was never written on a fresh app fails, with NOT_FOUND as the
    // cause's code.
    assertEquals(E6.G_2.NOT_FOUND, (err(mapOf("x" to 1))?.cause as E6.H_2).code)
  }
}

@RunWith(RobolectricTestRunner::class)
class FirestoreTaskAndroidTest {
  /**
   * Length-prefixed element: the decimal character count followed by the text, e.g. "{}" becomes
   * "2{}".
   */
  fun el(j: String) = "${j.length}$j"
  /**
   * Formats a progress value as docsLoaded, totalDocs, bytesLoaded, totalBytes and state, joined
   * by commas, so whole snapshots compare as strings.
   */
  fun E6.Q.s() = "$docsLoaded,$totalDocs,$bytesLoaded,$totalBytes,$state"
  @Test fun loadBundleThenNamedQuery() {
    val pre = "projects/p/databases/d/documents"
    fun doc(id: String) = el("""{"documentMetadata":{"name":"$pre/c/$id"}}""") + el("""{"document":{"name":"$pre/c/$id","fields":{"x":{"integerValue":"$id"}}}}""")
    val nq = el("""{"namedQuery":{"name":"q","bundledQuery":{"parent":"$pre","structuredQuery":{"from":[{"collectionId":"c"}],"limit":1}}}}""")
    // Bundle with 2 documents and a declared totalBytes of 100; the named query sits between the
    // two documents.
    val bytes = (el("""{"metadata":{"id":"b","createTime":{"seconds":"9"},"totalDocuments":2,"totalBytes":100}}""") + doc("1") + nq + doc("2")).toByteArray()
    val fs = FirebaseFirestore(null, "db", "k"); val p = E6.P_2(); val again = E6.P_2(); val n = doc("1").length
    // Both loads read the same bytes from a stream whose close() throws IOException; the expected
    // results below show the loads still succeed.
    for (x in listOf(p, again)) ft(fs.client, G6.f_2(object : ByteArrayInputStream(bytes) { override fun close() = throw IOException() }), x, 5)
    // Progress counts only element bytes after the metadata: 0 at first, n after document 1, then
    // 2n plus the query length after document 2.
    assertEquals(listOf("0,2,0,100,2", "1,2,$n,100,2", "2,2,${2 * n + nq.length},100,2"), p.progress.map { it.s() })
    // The final result reports bytesLoaded as the declared 100 and has no error.
    assertEquals("2,2,100,100,3,null", p.result.s() + "," + p.error)
    // Loading the same bundle again gives the final result with no progress events.
    assertEquals("2,2,100,100,3,0", again.result.s() + "," + again.progress.size)
    // Case 4 resolves the loaded named query "q" to collection path "c" with limit 1.
    val q = M5.l_2<Any?>(); ft(fs.client, "q", q, 4); assertEquals(listOf("c", 1), with(q.task.result as H6.z_2) { listOf(path, limit) })
    val got = mutableListOf<Any?>(); val l = object : firebasecore.BundleListener { override fun success(v: Any?) { got += v }; override fun error(e: Throwable) { got += e } }
    val req = firestoreplugin.BundleRequest().apply { serverTimestampBehavior = "estimate" }
    // DispatchTask case 8 delivers a [snapshot, behaviour] pair for "q" and a NullPointerException
    // with a fixed message for a name that was never loaded.
    for (name in listOf("q", "none")) DispatchTask(firestoreplugin.BundleLoader().apply { firestore = fs }, name, l, req, 8).run()
    val (snap, b) = got[0] as List<*>
    assertEquals(listOf("c/1", mapOf("x" to 1L), "estimate"), (snap as firestore.QuerySnapshot).documents.single().let { listOf(it.key.path, it.data, b) })
    assertEquals("Named query has not been found. Please check it has been loaded properly via loadBundle().", (got[1] as NullPointerException).message)
    // A stream that starts with a document instead of metadata fails with INVALID_ARGUMENT, an
    // IllegalArgumentException cause and no result.
    val bad = E6.P_2(); ft(fs.client, G6.f_2(ByteArrayInputStream(doc("1").toByteArray())), bad, 5)
    assertEquals(listOf("Bundle failed to load", E6.G_2.INVALID_ARGUMENT, true, null), with(bad.error) { listOf(message, code, cause is IllegalArgumentException, bad.result) })
  }
  @Test fun emojiFontLoad() {
    val ctx = getApplication(); val cfg = S3.m_2().apply { a = ctx }; val errs = ArrayList<Throwable>()
    // Case 10 receives a new single-thread executor on each load, and any failure is recorded in
    // errs.
    fun load() = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()).also { ft(cfg, T0.n_2 { t -> errs.add(t) }, it, 10) }
    // Without a font provider, the executor is shut down and exactly one error is reported.
    assertTrue(load().isShutdown); assertEquals("EmojiCompat font provider not available on this device.", errs.single().message)
    val c = android.content.ComponentName(ctx.packageName, "x.Font"); val pm = shadowOf(ctx.packageManager)
    pm.addProviderIfNotPresent(c); pm.addIntentFilterForProvider(c, IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
    // Once a provider answers the load-font intent filter, the executor stays running and no new
    // error is added; the test shuts it down itself.
    val ok = load(); assertTrue(!ok.isShutdown && errs.size == 1); ok.shutdown()
  }
  @Test fun intentService() {
    val i = Intent("x"); var seen: Intent? = null; val s = src(); val s2 = src()
    // Case 11 passes the intent to the handler and completes the source.
    ft(X6.g_2 { seen = it }, i, s, 11)
    // An exception from the handler propagates out of run(), and the source s2 is still completed.
    assertThrows(IllegalStateException::class.java) { ft(X6.g_2 { throw IllegalStateException() }, i, s2, 11) }
    assertTrue(seen === i && s.task.done && s2.task.done)
  }
  @Test fun fragmentAnimationEnd() {
    val log = ArrayList<Any>(); val v = View(getApplication())
    val g = object : android.widget.FrameLayout(getApplication()) { override fun endViewTransition(x: View) { log.add(x) } }
    val info = Y0.f_2().apply { c = Y0.Operation().apply { y = Y0.f0_2 { log.add(it) } } }
    // Case 12 first calls endViewTransition on the group with the view, then passes info to the
    // operation's callback.
    ft(g, v, info, 12); assertEquals(listOf(v, info), log)
  }
  @Test fun recorderConfigure() {
    val tb = P.m1_2()
    // A request whose state future is already complete when done is true, and still pending
    // otherwise.
    fun rq(done: Boolean) = J.V0_2().apply { h = J.RequestState().apply { z = CompletableFuture<Any>().apply { if (done) complete(1) } } }
    fun rec(gl: Boolean = true, prof: Any? = null) = g0.H_2().apply { g = g0.Recorder().apply { E.set(g0.q_2().apply { a = "vs" }); d = now; k0 = gl; v = prof } }
    val q = l0.a_2.a.all
    // The quirk list is cleared before and after each run so one configuration's quirk does not
    // carry into the next.
    fun cfg(gl: Boolean, quirk: Boolean, prof: Any? = null) = rec(gl, prof).also { q.clear(); if (quirk) q.add(MediaCodecDefaultDataSpaceQuirk()); ft(it, rq(false), tb, 21); q.clear() }.g.d0
    val cb = rec(); val old = cb.g.c0; val r = rq(false)
    // With an already completed request, case 21 keeps the current state object and sets no
    // configuration.
    ft(cb, rq(true), tb, 21); assertSame(old, cb.g.c0); assertNull(cb.g.d0)
    // With g = 2 and f already this request, nothing is replaced.
    old.g = 2; old.f = r; ft(cb, r, tb, 21); assertSame(old, cb.g.c0)
    // With g = 6 the case throws IllegalStateException.
    old.g = 6; assertThrows(IllegalStateException::class.java) { ft(cb, r, tb, 21) }
    // With g = 5 a new state object replaces old, with g 2, this request in f, h and j set, and
    // not terminated.
    old.g = 5; ft(cb, r, tb, 21); val s = cb.g.c0
    assertTrue(s !== old && s.g == 2 && s.f === r && s.h != null && s.j != null && !s.terminated)
    // The configuration built for the recorder is the one passed to the encoder.
    assertSame(cb.g.d0, (cb.g.encoder as n0.k_2).config)
    assertEquals(listOf("video/avc", tb, "vs", null), with(cb.g.d0) { listOf(a, b, c, e) })
    // A profile set on the recorder is carried into the configuration's e field.
    assertEquals("prof", cfg(false, false, "prof").e)
    // d_2.f is chosen only when both the flag and the quirk are present; all other combinations
    // give d_2.d.
    assertEquals(listOf(n0.d_2.f, n0.d_2.d, n0.d_2.d), listOf(cfg(true, true).f, cfg(false, true).f, cfg(true, false).f))
  }
  @Test fun surfaceUpdateCancel() {
    val p = P.V0_2(); val l = g0.O_2(); p.b.d.add(l); p.e.add(l); val off = AtomicBoolean(); var err: Throwable? = null
    // Run on a separate thread, case 22 throws IllegalStateException, leaves the flag false and
    // leaves p.e with its one entry.
    kotlin.concurrent.thread { err = runCatching { ft(off, p, l, 22) }.exceptionOrNull() }.join()
    assertTrue(err is IllegalStateException && !off.get() && p.e.size == 1)
    // On the test's own thread, the case sets the flag and removes l from both lists.
    val on = AtomicBoolean(); ft(on, p, l, 22); assertTrue(on.get() && p.b.d.isEmpty() && p.e.isEmpty())
  }
}
