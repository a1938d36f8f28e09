// Stand-in for flutter_callkit_incoming's call Data: the call id and its bundle form.
package com.hiennv.flutter_callkit_incoming;

import android.os.Bundle;

public class Data {
    public static final String EXTRA_ID = "EXTRA_CALLKIT_ID";
    public String id;

    public Data(String id) {
        this.id = id;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, id);
        return bundle;
    }
}
