// Stand-in for flutter_callkit_incoming's CallkitIncomingBroadcastReceiver: builds the decline intent.
package com.hiennv.flutter_callkit_incoming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CallkitIncomingBroadcastReceiver extends BroadcastReceiver {
    public static Intent getIntentDecline(Context c, Bundle data) {
        Intent intent = new Intent(c, CallkitIncomingBroadcastReceiver.class);
        intent.setAction("com.hiennv.flutter_callkit_incoming.ACTION_CALL_DECLINE");
        intent.putExtras(data);
        return intent;
    }

    /**
     * Ignores broadcasts here, unlike the plugin's receiver, which handles call actions.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
