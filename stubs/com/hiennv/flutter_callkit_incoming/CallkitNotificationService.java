// Stand-in for flutter_callkit_incoming's CallkitNotificationService: started with an action and the call data.
package com.hiennv.flutter_callkit_incoming;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class CallkitNotificationService extends Service {
    public static void startServiceWithAction(Context c, String action, Bundle data) {
        Intent intent = new Intent(c, CallkitNotificationService.class);
        intent.setAction(action);
        intent.putExtras(data);
        c.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
