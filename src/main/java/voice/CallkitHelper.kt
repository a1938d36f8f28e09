package voice

import android.content.Context
import com.vionsolutions.qrticket.VoiceTimeoutReceiver

object CallkitHelper {
    fun cancelVoiceTimeout(context: Context, id: String, accepted: Boolean): Boolean =
        VoiceTimeoutReceiver.cancel(context, id, accepted)
}
