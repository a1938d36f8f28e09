package com.vionsolutions.qrticket

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import app.bridge.platform.DispatchTask
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class QrWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != ACTION_SHOW_QR) return
        val prefs = prefs(context)
        // Not set up yet: nothing to check or show.
        val residentPlaceId = prefs.getString("residentPlaceId", null) ?: return
        val pendingResult = goAsync()
        prefs.edit().putBoolean("qrLoading", true).apply()
        updateAll(context)
        Thread(DispatchTask(this, context, residentPlaceId, prefs, pendingResult)).start()
    }

    companion object {
        const val ACTION_SHOW_QR = "com.vionsolutions.qrticket.SHOW_QR"
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        @Volatile
        private var countdown: Runnable? = null

        private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences("QrWidgetPrefs", Context.MODE_PRIVATE)

        internal fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            for (id in manager.getAppWidgetIds(ComponentName(context, QrWidgetProvider::class.java))) {
                updateWidget(context, manager, id)
            }
        }

        // The backend base URL comes from the Flutter settings (FlutterSharedPreferences,
        // flutter.apiBaseUrl) and the token from the widget prefs; used by isPropertyActive and
        // voice.RejectRequest.
        internal fun openBackend(context: Context, path: String, timeoutMs: Int): HttpURLConnection {
            val base = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .getString("flutter.apiBaseUrl", null)?.trimEnd('/')
            if (base.isNullOrEmpty()) throw IOException("No backend URL set")
            val connection = URL("$base/$path").openConnection() as HttpURLConnection
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            val token = prefs(context).getString("authToken", null)
            if (!token.isNullOrEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            return connection
        }

        @JvmStatic
        fun isPropertyActive(context: Context, residentPlaceId: String): Boolean {
            val connection = openBackend(context, "properties/${Uri.encode(residentPlaceId)}/status", 10000)
            try {
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("Property status returned HTTP $code")
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val active = JSONObject(body).getBoolean("active")
                prefs(context).edit().putLong("propertyStatusLastCheck", System.currentTimeMillis()).apply()
                return active
            } finally {
                connection.disconnect()
            }
        }

        @JvmStatic
        fun startQrCountdown(context: Context) {
            val appContext = context.applicationContext
            countdown?.let { handler.removeCallbacks(it) }
            val tick = object : Runnable {
                override fun run() {
                    val prefs = prefs(appContext)
                    val remaining = prefs.getInt("qrRemaining", 0) - 1
                    if (remaining > 0) {
                        prefs.edit().putInt("qrRemaining", remaining).apply()
                        handler.postDelayed(this, 1000L)
                    } else {
                        prefs.edit().putInt("qrRemaining", 0).putBoolean("qrVisible", false).apply()
                        countdown = null
                    }
                    updateAll(appContext)
                }
            }
            countdown = tick
            handler.postDelayed(tick, 1000L)
        }

        @JvmStatic
        fun clearWidgetData(context: Context) {
            countdown?.let { handler.removeCallbacks(it) }
            countdown = null
        }

        @JvmStatic
        fun updateWidget(context: Context, manager: AppWidgetManager, id: Int) {
            val prefs = prefs(context)
            val views = RemoteViews(context.packageName, R.layout.widget_qr)
            views.setTextViewText(
                R.id.widget_place_name,
                prefs.getString("placeName", null) ?: context.getString(R.string.app_name),
            )
            views.setInt(R.id.widget_root, "setBackgroundColor", placeColor(prefs.getString("placeColor", null)))

            val logoFile = File(context.filesDir, "widget_place_logo.png")
            val logo = if (logoFile.exists()) BitmapFactory.decodeFile(logoFile.path) else null
            if (logo != null) views.setImageViewBitmap(R.id.widget_logo, logo)
            views.setViewVisibility(R.id.widget_logo, if (logo != null) View.VISIBLE else View.GONE)

            val userCell = prefs.getString("userCell", null)
            var qrCell: String? = null
            val status = when {
                userCell == null -> context.getString(R.string.widget_not_configured)
                prefs.getBoolean("qrLoading", false) -> context.getString(R.string.widget_loading)
                prefs.getBoolean("propertyInactive", false) -> context.getString(R.string.widget_property_inactive)
                prefs.getBoolean("qrVisible", false) -> {
                    qrCell = userCell
                    context.getString(R.string.widget_qr_remaining, prefs.getInt("qrRemaining", 0))
                }
                else -> context.getString(R.string.widget_tap_to_show)
            }
            views.setTextViewText(R.id.widget_status, status)
            val showQr = qrCell != null
            if (qrCell != null) views.setImageViewBitmap(R.id.widget_qr, qrBitmap(qrCell))
            views.setViewVisibility(R.id.widget_qr, if (showQr) View.VISIBLE else View.GONE)

            val tap = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, QrWidgetProvider::class.java).setAction(ACTION_SHOW_QR),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            views.setOnClickPendingIntent(R.id.widget_root, tap)
            manager.updateAppWidget(id, views)
        }

        private fun placeColor(value: String?): Int =
            try {
                Color.parseColor(if (value!!.startsWith("#")) value else "#$value")
            } catch (_: Exception) {
                Color.DKGRAY
            }

        private fun qrBitmap(text: String): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
