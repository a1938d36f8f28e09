package voice

import android.content.Context
import android.os.PersistableBundle
import android.util.Log
import com.vionsolutions.qrticket.QrWidgetProvider
import org.json.JSONObject

object RejectRequest {
    fun send(context: Context, extras: PersistableBundle, timeoutMs: Int): Boolean {
        return try {
            val connection = QrWidgetProvider.openBackend(context, "calls/reject", timeoutMs)
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                val body = JSONObject()
                for (key in listOf("callId", "callkitId", "residentPlaceId")) {
                    body.put(key, extras.getString(key))
                }
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("VoiceReject", "Reject request failed", e)
            false
        }
    }

    fun onSendFailed(context: Context, callId: String) {
        Log.w("VoiceReject", "Could not reject callId=$callId; the scheduled job will retry")
    }
}
