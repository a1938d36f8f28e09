package app.bridge.platform

import com.vionsolutions.qrticket.MainActivity

class LocationTimeoutTask(val activity: MainActivity, val requestId: Int, val kind: Int) : Runnable {

    override fun run() {
        val result = activity.locationResult
        if (activity.activeLocationRequestId != requestId || result == null) {
            return
        }
        activity.cleanupLocationRequest()
        result.error("LOCATION_TIMEOUT", "Location request timed out", null)
    }
}
