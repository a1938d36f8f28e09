// Stand-in for Crashlytics' Settings (obfuscated t6.a_2): holds the transform that built it and the JSON.
package t6;

import org.json.JSONObject;

public class a_2 {
    public b_2 builtBy;
    public JSONObject json;

    public a_2(b_2 builtBy, JSONObject json) {
        this.builtBy = builtBy;
        this.json = json;
    }
}
