// Stand-in for Crashlytics' settings v3 JSON transform (obfuscated E6.U_2).
package E6;

import org.json.JSONObject;

public class U_2 implements t6.b_2 {
    public U_2(int kind) {
    }

    @Override
    public t6.a_2 b(l6.C_2 clock, JSONObject json) {
        return new t6.a_2(this, json);
    }
}
