// Stand-in for Crashlytics' SettingsJsonTransform (obfuscated t6.b_2).
package t6;

import org.json.JSONException;
import org.json.JSONObject;

public interface b_2 {
    a_2 b(l6.C_2 clock, JSONObject json) throws JSONException;
}
