// Stand-in for Crashlytics' default settings JSON transform (obfuscated C7.a_2).
package C7;

import org.json.JSONObject;

public class a_2 implements t6.b_2 {
    @Override
    public t6.a_2 b(l6.C_2 clock, JSONObject json) {
        return new t6.a_2(this, json);
    }
}
