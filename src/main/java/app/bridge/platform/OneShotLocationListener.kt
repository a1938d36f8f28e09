package app.bridge.platform

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.vionsolutions.qrticket.MainActivity

class OneShotLocationListener(val activity: MainActivity, val requestId: Int) : LocationListener {

    override fun onLocationChanged(location: Location) {
        if (activity.activeLocationRequestId == requestId) {
            activity.deliverLocation(location)
        }
    }

    // Abstract before API 30; without them older devices throw AbstractMethodError.
    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
