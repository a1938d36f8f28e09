// Stand-in for Remote Config's CustomSignals (obfuscated O8.f_2): a copy of the builder's map.
package O8;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public Map<String, String> a;

    public f_2(a7.d_2 builder) {
        a = new HashMap<>(builder.a);
    }
}
