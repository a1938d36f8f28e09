/*
 * Tests DelegatingAdapter, whose behaviour depends on the delegate it wraps and on an integer type
 * passed to its constructor. Plain JVM tests check forwarding to interface proxies, result
 * callbacks, period merging, rope balancing and video event channel setup. The Robolectric tests
 * cover menus, encoder failure, audio errors, settings parsing, stream configuration maps, and the
 * parsing of block and integer elements into track and sample state. Dynamic proxies record each
 * call by method name and arguments, so forwarding can be checked without writing stub classes.
 */
package com.talralin.flutterlocalnotifications

import android.app.Activity
import android.graphics.ImageFormat.YUV_420_888
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.*
import android.util.Size
import android.util.SparseIntArray
import android.view.Window
import com.google.protobuf.*
import d4.*
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import org.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

private fun ad(d: Any?) = DelegatingAdapter(d, 0)
/**
 * Asserts that the block throws a NullPointerException.
 */
private fun npe(f: () -> Unit) { assertThrows(NullPointerException::class.java, f) }
/**
 * Flattens the recorded sample arrays into lists, so they can be compared with listOf.
 */
private fun p4.d_2.s() = samples.map { it.toList() }
/**
 * Creates a dynamic proxy for interface T that hands every call's method name and arguments to h;
 * a call with no arguments arrives as an empty list.
 */
private inline fun <reified T> proxy(crossinline h: (String, List<Any?>) -> Any?) =
  Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> h(m.name, a?.toList() ?: listOf()) } as T

class DelegatingAdapterTest {
  @Test fun playerForwarding() {
    val seen = mutableListOf<Pair<String, List<Any?>>>()
    val f0 = F0_2(); val m0 = m0_2()
    // Gives each return type a distinct value, so the check can prove the adapter returns the
    // delegate's result unchanged.
    fun ret(t: Class<*>): Any? = when (t) { Boolean::class.java -> true; Int::class.java -> 42; Long::class.java -> 99L; F0_2::class.java -> f0; m0_2::class.java -> m0; else -> null }
    val methods = s0_2::class.java.methods
    val p = proxy<s0_2> { n, a -> seen += n to a; ret(methods.first { it.name == n }.returnType) }
    val da = ad(p); val l = object : q0_2 {}
    // Calls every public method of the interface on the adapter, using 7 for Int, false for
    // Boolean and the listener for any other parameter type.
    for (m in methods) {
      val args = m.parameterTypes.map { when (it) { Int::class.java -> 7; Boolean::class.java -> false; else -> l } }
      assertEquals(m.name, ret(m.returnType), m.invoke(da, *args.toTypedArray()))
      // For C and j the delegate receives an O_2 wrapping the adapter and the listener instead of
      // the raw listener; every other method receives exactly the arguments passed in.
      assertEquals(m.name to (if (m.name in setOf("C", "j")) listOf(O_2(da, l)) else args), seen.last())
    }
  }
  @Test fun permissionResultAndProvider() {
    val got = mutableListOf<Pair<String, List<Any?>>>()
    // F(false) reports success with false, and s() reports the in-progress permission error with a
    // null detail.
    ad(proxy<Y8.r_2> { n, a -> got += n to a }).run { F(false); s() }
    assertEquals(listOf("success" to listOf(false), "error" to listOf("permissionRequestInProgress", "Another permission request is already in progress", null)), got)
    val given = mutableListOf<P0.i_2>()
    val pr = ad(I9.a_2 { P0.i_2().also { given += it } })
    // Each get builds a fresh wrapper around a new value from the supplier, so the two values are
    // distinct.
    val v = List(2) { (pr.get() as j7.n_2).v }
    assertEquals(given, v); assertNotSame(v[0], v[1])
  }
  @Test fun futureCallbackType3() {
    val got = mutableListOf<Pair<Any?, Throwable?>>()
    // With type 3, both b(null) and k given J.m_2 report a null value and a null error; any other
    // throwable is passed through as the error.
    val da = DelegatingAdapter(d9.N_2 { v, e -> got += v to e }, 3); val boom = RuntimeException()
    da.b(null); da.k(J.m_2()); da.k(boom)
    assertEquals(listOf(null to null, null to null, null to boom), got)
  }
  @Test fun gmsConnectionReport() {
    val c = com.google.android.gms.common.internal.a_2().apply { x = "scopes"; lastAccessor = "-" }
    val da = DelegatingAdapter(c)
    // Code 0 clears lastAccessor and copies x into lastScopes.
    da.m(k5.a_2(0)); assertEquals(listOf(null, "scopes"), listOf(c.lastAccessor, c.lastScopes))
    c.lastScopes = null; da.m(k5.a_2(7))
    val got = mutableListOf<k5.a_2>(); val r = k5.a_2(8)
    c.o = f2.q_2().apply { z = l5.m_2 { got += it } }; da.m(r)
    // Codes 7 and 8 leave lastScopes null, and code 8 is forwarded to the listener held in o.z.
    assertEquals(listOf(r), got); assertNull(c.lastScopes)
  }
  @Test fun hlsPeriodMerge() {
    val k = t1.k_2(); val calls = mutableListOf<Pair<String, Any?>>()
    k.O = proxy<t1.PeriodCallback> { n, a -> calls += n to a[0] }
    val g = Array(3) { g1.Y_2() }
    fun period(vararg gs: g1.Y_2) = t1.q_2().apply { g0 = D1.J0_2(*gs) }
    // Three periods with two, zero and one groups; P starts at 2.
    k.R = arrayOf(period(g[0], g[1]), period(), period(g[2])); k.P = 2
    val da = ad(k)
    da.x(k.R[1]); da.onTracksReady()
    // After one onTracksReady the callback has seen only x, and Q is still null.
    assertEquals(listOf("x" to k), calls); assertNull(k.Q)
    da.onTracksReady()
    // The second onTracksReady calls r and merges the groups of all three periods, in period
    // order.
    assertEquals(listOf("x" to k, "r" to k), calls); assertArrayEquals(g, k.Q.groups)
  }
  @Test fun sntpOffsetAndSetEnabled() {
    val m = q1.h_2(); val da = ad(m)
    try {
      // Drives both branches of the static switch I1.c_2.c: on, i0 takes d; off, i0 becomes
      // Long.MIN_VALUE + 1. The finally block restores the statics so later tests are unaffected.
      I1.c_2.c = true; I1.c_2.d = 1234; da.updateRenderTime(); assertEquals(1234L, m.i0)
      I1.c_2.c = false; da.updateRenderTime(); assertEquals(Long.MIN_VALUE + 1, m.i0); assertEquals(2, m.manifestUpdates)
    } finally { I1.c_2.c = false; I1.c_2.d = 0 }
    val s = y9.s1_2().apply { Z = y9.FlagStore(); E = "key" }
    // setEnabled(false) stores false under the key held in E.
    ad(s).setEnabled(false); assertEquals(mapOf("key" to false), s.Z.flags)
  }
  @Test fun ropeBalancing() {
    var next = 0
    // Leaves get consecutive byte values, so the final order of the concatenation can be checked.
    fun leaf(n: Int) = n_2(ByteArray(n) { (next++).toByte() })
    // Walks a y0 node left side first, then right side, to recover its bytes in order.
    fun flat(b: n_2): List<Byte> = if (b is y0) flat(b.C) + flat(b.D) else b.bytes.toList()
    // Type 1 keeps an ArrayDeque of pieces; add returns the piece sizes, top of the deque first.
    val da = DelegatingAdapter(1); val st = da.delegate as ArrayDeque<n_2>
    fun add(b: n_2) = da.addToRope(b).let { st.map { it.size() } }
    assertEquals(listOf(8), add(leaf(8)))
    assertEquals(listOf(1, 8), add(leaf(1)))
    assertEquals(listOf(1, 1, 8), add(leaf(1)))
    // Adding 20 on top of [1, 1, 8] combines everything into one piece of 30.
    assertEquals(listOf(30), add(leaf(20)))
    var u: n_2 = leaf(1); repeat(5) { u = y0(u, leaf(1)) }
    // u is a left-deep chain of six one-byte leaves for which r() is false, so the adapter adds it
    // in parts, and the deque becomes [1, 5, 30].
    assertFalse(u.r()); assertEquals(listOf(1, 5, 30), add(u))
    // Reading the deque bottom-up gives bytes 0 to 35 in order, so balancing never reorders
    // content.
    assertEquals((0 until 36).map { it.toByte() }, st.reversed().flatMap(::flat))
    val odd = object : n_2() { override fun r() = false }
    assertEquals("Has a new type of ByteString been created? Found ${odd.javaClass}", assertThrows(IllegalArgumentException::class.java) { da.addToRope(odd) }.message)
    // Type 25 has no deque, so adding to the rope throws a NullPointerException.
    npe { DelegatingAdapter(25).addToRope(leaf(1)) }
  }
  @Test fun videoEventChannel() {
    val seen = mutableListOf<Pair<String, Any>>()
    val m = Y8.g_2 { c, h -> seen += c to h }
    val base = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
    // Registers a handler on the base channel name, or on the base name plus "." and the suffix
    // when the suffix is non-empty.
    fun sub(m: Y8.g_2?, n: String?) = DelegatingAdapter.subscribeVideoEvents(m, n)
    val das = listOf(sub(m, ""), sub(m, "abc"))
    assertEquals(listOf(base, "$base.abc"), seen.map { it.first })
    // Each handler has kind 2, each adapter has type 20, and the adapter's delegate is the
    // handler's sink.
    das.forEachIndexed { i, da -> val h = seen[i].second as n8.d_2; assertEquals(listOf(2, 20), listOf(h.kind, da.type)); assertSame(da.delegate, h.handler.sink) }
    npe { sub(null, "x") }
    npe { sub(m, null) }
  }
}
@RunWith(RobolectricTestRunner::class)
class DelegatingAdapterAndroidTest {
  /**
   * Builds a track with a non-null X; mkv gives r = 1000 and numbers the tracks from 1.
   */
  private fun track(d: Int = 1, e: Int = 0, b: String? = null) = p4.c_2().apply { X = Any(); this.d = d; this.e = e; this.b = b }
  private fun mkv(vararg t: p4.c_2) = p4.d_2().apply { r = 1000; t.forEachIndexed { i, tr -> c.put(i + 1, tr) } }
  /**
   * Feeds the bytes to parseBlock under the given id, with the size defaulting to the byte count,
   * and returns the input so the test can check how far it was read.
   */
  private fun block(x: p4.d_2, id: Int, vararg v: Int, size: Int = v.size) =
    k4.k_2(v.map { it.toByte() }.toByteArray()).also { ad(x).parseBlock(id, size, it) }
  /**
   * Returns the message of the j0_2 parse error.
   */
  private fun err(f: () -> Unit) = assertThrows(j0_2::class.java, f).message
  @Test fun menuCallback() {
    val menu = proxy<m.k_2> { _, _ -> null }
    val win = Robolectric.buildActivity(Activity::class.java).create().get().window
    val opened = mutableListOf<Any?>()
    win.callback = proxy<Window.Callback> { n, a -> if (n == "onMenuOpened") opened += a[0] to (a[1] === menu); false }
    val d = i.y_2().apply { J = win }; val da = ad(d)
    // e(menu, false) records the menu as the closed menu.
    da.e(menu, false); assertSame(menu, d.closedMenu)
    // q passes feature 108 and the menu to the window callback's onMenuOpened and returns true; it
    // still returns true when there is no callback.
    assertTrue(da.q(menu)); assertEquals(listOf(108 to true), opened)
    win.callback = null; assertTrue(da.q(menu)); assertEquals(1, opened.size)
  }
  @Test fun encoderSessionFailure() {
    val s = g0.W_2(null, null, null); val da = DelegatingAdapter(s, 7)
    da.b(n0.k_2()); assertFalse(s.terminated)
    // With type 7, a success leaves the session running, while a failure terminates it and logs
    // one error.
    da.k(RuntimeException()); assertTrue(s.terminated)
    assertEquals("VideoEncoder configuration failed.", ShadowLog.getLogsForTag("VideoEncoderSession").single().msg)
  }
  @Test fun audioSinkError() {
    val e = Exception(); val l = f4.l_2().apply { a = Handler(Looper.getMainLooper()) }
    val da = ad(f4.E_2().apply { d1 = l })
    // onError posts the exception through the listener's handler; with no handler nothing is
    // delivered, but both calls are logged.
    da.onError(e); Shadows.shadowOf(Looper.getMainLooper()).idle(); assertSame(e, l.b)
    l.a = null; l.b = null; da.onError(e); assertNull(l.b)
    assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size)
  }
  @Test fun crashlyticsSettings() {
    val da = ad(l6.C_2()); val j = JSONObject("{\"settings_version\":3}")
    // Version 3 and version 2 select different builders, and a missing version throws
    // JSONException.
    val s = da.parseSettings(j); assertTrue(s.builtBy is E6.U_2); assertSame(j, s.json)
    assertTrue(da.parseSettings(JSONObject("{\"settings_version\":2}")).builtBy is C7.a_2)
    assertThrows(JSONException::class.java) { da.parseSettings(JSONObject()) }
  }
  @Test fun streamConfigurationMap() {
    val none = ad(null)
    // With a null map, both format queries return null and minFrameDuration returns 0, but a null
    // size throws.
    assertNull(none.getOutputFormats()); assertNull(none.getOutputSizes(YUV_420_888))
    assertEquals(0L, none.minFrameDuration(YUV_420_888, Size(1, 1)))
    npe { none.minFrameDuration(YUV_420_888, null) }
    val s = Size(640, 480); val map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(YUV_420_888, s).build()
    val da = ad(map)
    assertArrayEquals(map.outputFormats.toTypedArray(), da.getOutputFormats())
    assertArrayEquals(arrayOf(s), da.getOutputSizes(YUV_420_888))
    (StreamConfigurationMap::class.java.getDeclaredField("mAllOutputFormats").apply { isAccessible = true }.get(map) as SparseIntArray).put(256, 1)
    assertNull(da.getOutputFormats())
  }
  @Test fun blockLacing() {
    // Builds one block on track 1 with timecode 5, where v is the flags byte followed by the lace
    // data; each sample row holds time first and size third.
    fun laces(vararg v: Int) = mkv(track(e = 20000)).also { block(it, 163, 0x81, 0, 5, *v) }.s()
    assertEquals(listOf(listOf(5L, 0, 3, 0)), laces(0, 1, 2, 3))
    // Flags 4 with count 1 gives two frames splitting the four bytes 2 and 2; the second frame is
    // 20 later, at 25.
    assertEquals(listOf(listOf(5L, 0, 2, 0), listOf(25L, 0, 2, 0)), laces(4, 1, 1, 2, 3, 4))
    // Flags 2: sizes 255 (255 then 0) and 2, with the remaining 3 of the 260 bytes as the last
    // frame.
    assertEquals(listOf(255L, 2, 3), laces(2, 2, 255, 0, 2, *IntArray(260)).map { it[2] })
    // Flags 6: the first size is 0x84, which is 4; 0xBE is a signed difference of -1, giving 3;
    // the last frame takes the remaining 9 - 4 - 3 = 2.
    assertEquals(listOf(4L, 3, 2), laces(6, 2, 0x84, 0xBE, *IntArray(9)).map { it[2] })
    assertEquals("No valid varint length mask found", err { laces(6, 2, 0, 1, 1) })
    assertEquals("EBML lacing sample size out of range.", err { laces(6, 1, 1, *IntArray(7) { 255 }) })
  }
  @Test fun blockHeaderFlagsAndAdditions() {
    val x = mkv(track(b = "V_VP9"), track(d = 2)).apply { B = 1000 }
    block(x, 163, 0x81, 0xFF, 0xFE, 0x80, 9); block(x, 163, 0x81, 0, 0, 0, 9); block(x, 163, 0x82, 0, 0, 0, 9)
    // Timecode 0xFFFE is -2, so the first block lands at 998; flag 0x80 marks a sample, and track
    // 2 (d = 2) marks its sample without the 0x80 flag.
    assertEquals(listOf(listOf(998L, 1, 1, 0), listOf(1000L, 0, 1, 0), listOf(1000L, 1, 1, 0)), x.s())
    // With nothing pending, id 165 reads no bytes.
    assertEquals(0, block(x, 165, 1, 2).position)
    // id 161 leaves G at 2 and O at 0, and adds no sample yet.
    block(x, 161, 0x81, 0, 0, 0x80, 9); assertEquals(listOf(2, 0, 3), listOf(x.G, x.O, x.samples.size))
    // P = 5 skips the two bytes and leaves n empty; P = 4 stores them in n.a.
    x.P = 5; assertEquals(2, block(x, 165, 1, 2).position); assertEquals(0, x.n.limit)
    x.P = 4; block(x, 165, 7, 8); assertEquals(listOf<Byte>(7, 8), x.n.a.toList())
    val a = mkv(track(), track(d = 2)); block(a, 161, 0x82, 0, 0, 0, 9); assertEquals(1, a.O)
    val y = mkv(track())
    // Track 3 does not exist, so the block's 5 bytes are skipped and G stays 0.
    assertEquals(5, block(y, 163, 0x83, 1, 2, 3, 4).position); assertEquals(0, y.G)
    err { block(y, 163, 0x81, size = 5) }; assertEquals(1, y.G)
    // The failed call left G at 1, so this call resumes after the track number: bytes 0 and 7 form
    // timecode 7, 0 is the flags byte and 9 is the one-byte sample.
    block(y, 163, 0, 7, 0, 9, size = 5); assertEquals(listOf(listOf(7L, 0, 1, 0)), y.s())
  }
  @Test fun blockTrackData() {
    val t = track(); val x = mkv().apply { u = t }
    // For these two g values the bytes are stored in N; for g = 0 they are skipped.
    for (g in listOf(1685485123, 1685480259)) { t.g = g; t.N = null; block(x, 16877, 1, 2); assertArrayEquals(byteArrayOf(1, 2), t.N) }
    t.g = 0; t.N = null; assertEquals(2, block(x, 16877, 1, 2).position); assertNull(t.N)
    block(x, 16981, 5); block(x, 18402, 6, 7); block(x, 25506, 8); block(x, 30322, 9)
    assertEquals(listOf<Byte>(5, 6, 7, 8, 9), listOf(t.i, t.j.key, t.k, t.v).flatMap { it.toList() }); assertEquals(1, t.j.mode)
    // id 21419 reads a big-endian integer of the given length: 1, 2, 3, 4 gives 0x01020304, and 1,
    // 2 gives 258.
    block(x, 21419, 1, 2, 3, 4); assertEquals(0x01020304, x.w); block(x, 21419, 1, 2); assertEquals(258, x.w)
    assertEquals("Unexpected id: 999", err { block(x, 999) })
  }
  @Test fun integerElements() {
    val x = mkv(); val da = ad(x)
    fun p(id: Int, v: Long) = da.parseIntegerElement(id, v)
    // Each row holds an id, a name, a rejected value and an accepted value; a rejected value fails
    // with "<name> <value> not supported".
    for (r in ("20529 ContentEncodingOrder 1 0,20530 ContentEncodingScope 0 1,16980 ContentCompAlgo 0 3,17029 DocTypeReadVersion 3 2,17029 DocTypeReadVersion 0 1," +
        "17143 EBMLReadVersion 2 1,18401 ContentEncAlgo 1 5,18408 AESSettingsCipherMode 0 1").split(",")) {
      val (id, n, bad, ok) = r.split(" ")
      assertEquals("$n $bad not supported", err { p(id.toInt(), bad.toLong()) }); p(id.toInt(), ok.toLong())
    }
    // id 131 fails when there is no current track.
    assertNotNull(err { p(131, 1) })
    val t = track(); x.u = t
    fun map(id: Int, vararg v: Long, f: () -> Any) = v.map { p(id, it); f() }
    // Each id maps raw values to field values, and the last value in each list reads back the same
    // as the one before it.
    assertEquals(listOf(0, 2, 1, 3, 3), map(21432, 0, 1, 3, 15, 2) { t.w })
    assertEquals(listOf(0, 1, 2, 3, 3), map(30321, 0, 1, 2, 3, 4) { t.r })
    assertEquals(listOf(2, 1, 1), map(21945, 1, 2, 0) { t.A })
    assertEquals(listOf(3, 3, 3, 6, 7, 7), map(21946, 1, 6, 7, 16, 18, 2) { t.z })
    assertEquals(listOf(true to 0, true to 6, true to 6), map(21947, 3, 9, 2) { t.x to t.y })
    for ((id, f) in "131 d,159 O,176 m,186 n,215 c,16871 g,21680 o,21682 q,21690 p,21998 f,25188 P,2352003 e,21948 B,21949 C".split(",").map { it.split(" ") })
      // These ids copy the value straight into the named track field.
      assertEquals(id.toInt(), p(id.toInt(), id.toLong()).let { t.javaClass.getField(f).get(t) })
    p(22186, 5); p(22203, 6); p(136, 1); p(21930, 2)
    assertEquals(listOf(5L, 6L, true, false), listOf(t.R, t.S, t.V, t.U))
    x.r = 2000; x.q = 100
    p(155, 3); p(231, 4); p(238, 5); p(251, 0); p(21420, 5); p(179, 9); p(241, 7); p(241, 8); p(2807729, 11)
    // Several times are scaled by r = 2000: 3 becomes 6, 4 becomes 8, 9 becomes 18; id 21420 adds
    // q to 5, giving 105.
    assertEquals(listOf(6L, 8L, 5, true, 105L, 18L, 7L, 1, 11L), listOf(x.I, x.B, x.P, x.Q, x.x, x.C.values[0], x.D.values[0], x.D.size, x.r))
  }
}
