/*
 * Robolectric tests of the app's background work against a local HttpServer, which records every
 * request and answers from a path-to-response table. Before each test the server starts, the
 * stored API base URL points at it and an auth token is saved. The tests cover the QR widget tap
 * and countdown, the logo download, the call-end request sent when an activity finishes, the
 * rejection of an unanswered incoming call, and the rescheduling of the reject job. Asynchronous
 * work is awaited by polling, and then the main looper is idled.
 */
package com.vionsolutions.qrticket

import android.app.Activity
import android.app.AlarmManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.dispatch.DispatchTask
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    class Hit(val method: String, val path: String, val headers: Headers, val body: String)
    private val hits = CopyOnWriteArrayList<Hit>()
    private val routes = ConcurrentHashMap<String, Pair<Int, ByteArray>>()
    /**
     * Port 0 lets the system pick a free port, and base is built from it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val base = "http://127.0.0.1:${server.address.port}"
    private val app = RuntimeEnvironment.getApplication() as PinletApplication
    private val qr = app.getSharedPreferences("QrWidgetPrefs", 0)
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Before fun start() {
        server.createContext("/") { ex ->
            hits += Hit(ex.requestMethod, ex.requestURI.path, ex.requestHeaders, ex.requestBody.readBytes().decodeToString())
            // Paths with no route get a 404 with an empty body.
            val (code, body) = routes[ex.requestURI.path] ?: (404 to ByteArray(0))
            // A length of -1 tells HttpServer to send no response body.
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // Points the app's API calls at the local server.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.apiBaseUrl", base).commit()
        qr.edit().putString("authToken", "tok").commit()
    }

    @After fun stop() = server.stop(0)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        // Polls every 20 ms for up to 10 seconds, then idles the main looper so that work posted
        // by the finished task also runs.
        while (!cond()) { assertTrue("timed out", System.currentTimeMillis() < end); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
    }

    private fun widget() = widgets.createWidget(QrWidgetProvider::class.java, R.layout.widget_qr)
    private fun v(id: Int, view: Int) = widgets.getViewFor(id).findViewById<View>(view)!!
    private fun text(id: Int, view: Int) = (v(id, view) as TextView).text.toString()

    @Test fun widgetTapChecksPropertyAndCountsDown() {
        val id = widget()
        qr.edit().putString("residentPlaceId", "r1").putString("userCell", "3001234567").commit()
        // Sets the status reply, sends the show-QR broadcast, checks that the receiver went async,
        // waits up to 10 seconds for its pending result, and returns the status text.
        fun tap(code: Int, body: String): String {
            routes["/properties/r1/status"] = code to body.toByteArray()
            val intent = Intent(app, QrWidgetProvider::class.java).setAction(QrWidgetProvider.ACTION_SHOW_QR)
            app.sendBroadcast(intent)
            ShadowLooper.idleMainLooper()
            val receiver = shadowOf(app).getReceiversForIntent(intent).single()
            assertTrue(shadowOf(receiver).wentAsync())
            shadowOf(shadowOf(receiver).originalPendingResult).future.get(10, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper()
            assertFalse(qr.getBoolean("qrLoading", true))
            return text(id, R.id.widget_status)
        }
        // An active property shows the QR with a 5-second countdown that ticks once a second and
        // then restores the tap prompt.
        assertEquals("Visible por 5 s", tap(200, """{"active":true}"""))
        assertEquals("Bearer tok", hits.last().headers.getFirst("Authorization"))
        assertEquals(View.VISIBLE, v(id, R.id.widget_qr).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Visible por 4 s", text(id, R.id.widget_status))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("Toca para mostrar tu QR", text(id, R.id.widget_status))
        assertEquals("Propiedad inactiva", tap(200, """{"active":false}"""))
        // An inactive property shows a message instead, while a server error still shows the QR.
        assertEquals("Visible por 5 s", tap(500, ""))
    }

    @Test fun logoDownloadSavesOnlyImages() {
        // Invalid image data is not decoded, so the text response cannot be saved as a logo.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val id = widget()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        routes["/logo"] = 200 to png.toByteArray()
        routes["/text"] = 200 to "not an image".toByteArray()
        val file = File(app.filesDir, "widget_place_logo.png")
        // Downloads the URL for the widget; only a decodable image is written to the file.
        DispatchTask(QrWidgetProvider(), app, "$base/text").run()
        assertFalse(file.exists())
        DispatchTask(QrWidgetProvider(), app, "$base/logo").run()
        assertTrue(file.length() > 0)
        assertEquals(View.VISIBLE, v(id, R.id.widget_logo).visibility)
    }

    @Test fun finishingActivitySendsStoredCallEnd() {
        fun done() = ShadowLog.getLogsForTag("VoiceCallEnd").count { it.msg == "Native call end request finished" }
        // Stores the request JSON, finishes and destroys the activity, waits for one more finish
        // log, and returns whether the stored request is still there.
        fun end(json: String, code: Int): Boolean {
            routes["/end"] = code to ByteArray(0)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val prefs = activity.getSharedPreferences(activity.callPrefsName, 0)
            prefs.edit().putString(activity.activeCallEndRequestKey, json).commit()
            val before = done()
            activity.finish()
            controller.destroy()
            until { done() > before }
            assertEquals(before + 1, done())
            return prefs.contains(activity.activeCallEndRequestKey)
        }
        val json = """{"callId":"c1","endUrl":"$base/end","authorization":"Bearer e","device":{"os":"android"}}"""
        // A 204 reply clears the stored request; the POST carries the stored authorization and the
        // device JSON in the dispositivo header.
        assertFalse(end(json, 204))
        val hit = hits.single()
        assertEquals("POST", hit.method)
        assertEquals("Bearer e", hit.headers.getFirst("Authorization"))
        assertEquals("application/json", hit.headers.getFirst("Content-Type"))
        assertEquals("android", JSONObject(hit.headers.getFirst("dispositivo")).getString("os"))
        // A 500 reply keeps the stored request.
        assertTrue(end(json, 500))
        end("{bad", 200)
        // Malformed JSON sends no request, so the count stays at two.
        assertEquals(2, hits.size)
    }

    @Test fun unansweredIncomingCallIsRejected() {
        val power = shadowOf(app.getSystemService(PowerManager::class.java)).apply { setIsInteractive(true) }
        // Launches an activity with call data, runs gate to change conditions, then destroys the
        // activity.
        fun incoming(id: String, gate: () -> Unit = {}) {
            val data = Bundle().apply {
                putString("EXTRA_CALLKIT_ID", id)
                putBundle("EXTRA_CALLKIT_EXTRA", Bundle().apply { putString("callId", "c-$id") })
            }
            val controller = Robolectric.buildActivity(Activity::class.java, Intent().putExtra("EXTRA_CALLKIT_INCOMING_DATA", data)).setup()
            gate()
            controller.destroy()
            ShadowLooper.idleMainLooper()
        }
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean("flutter.nativeVoiceCallAccepted:a", true).commit()
        // Calls that were accepted, already handled, made while another call was active, or made
        // with the screen off are not rejected.
        incoming("a")
        incoming("h") { app.handledCallIds += "h" }
        incoming("b") { app.activeCallIds += "other" }
        app.activeCallIds.clear()
        incoming("s") { power.setIsInteractive(false) }
        power.setIsInteractive(true)
        routes["/calls/reject"] = 200 to ByteArray(0)
        // Only this call meets the conditions for rejection.
        incoming("k")
        until { hits.isNotEmpty() }
        val body = JSONObject(hits.single().body)
        // The reject body carries callId and callkitId, with an empty residentPlaceId.
        assertEquals(listOf("c-k", "k", ""), listOf("callId", "callkitId", "residentPlaceId").map { body.getString(it) })
        // A backup job with the same extras is scheduled with a 10-second minimum latency.
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(listOf("c-k", "k", ""), listOf("callId", "callkitId", "residentPlaceId").map { job.extras.getString(it) })
        assertEquals(10000L, job.minLatencyMillis)
        // A decline broadcast is sent only for the rejected call.
        val declines = shadowOf(app).broadcastIntents.filter { it.action == "com.hiennv.flutter_callkit_incoming.ACTION_CALL_DECLINE" }
        assertEquals(listOf("k"), declines.map { it.getStringExtra("EXTRA_CALLKIT_ID") })
        assertEquals(4, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test fun rejectJobReschedulesOnlyFailures() {
        // onStartJob returns true, which means the work continues asynchronously; the helper waits
        // until the job is finished and returns whether it asked to be rescheduled.
        fun job(code: Int): Boolean {
            routes["/calls/reject"] = code to ByteArray(0)
            val service = Robolectric.buildService(VoiceRejectJobService::class.java).create().get()
            val extras = PersistableBundle().apply { putString("callId", "c1"); putString("callkitId", "k1"); putString("residentPlaceId", "r1") }
            assertTrue(service.onStartJob(JobParameters(null, null, 1, extras, null, null, 0, false, false, false, null, null, null)))
            until { shadowOf(service).isJobFinished }
            return shadowOf(service).isRescheduleNeeded
        }
        assertFalse(job(200))
        assertEquals("k1", JSONObject(hits.last().body).getString("callkitId"))
        // A 503 reply asks for a reschedule, while a 200 reply does not.
        assertTrue(job(503))
    }

    @Test fun placeIdIsStoredAndWidgetsRedrawn() {
        val id = widget()
        qr.edit().putString("placeName", "Torre B").commit()
        // Kind 3 stores the place id and redraws the widget, which shows the saved place name.
        DispatchTask(3, app, "p9").run()
        assertEquals("p9", qr.getString("placeId", null))
        assertEquals("Torre B", text(id, R.id.widget_place_name))
    }
}
