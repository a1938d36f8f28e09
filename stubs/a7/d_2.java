// Stand-in for Remote Config's custom-signals builder (obfuscated a7.d_2): collects the signals.
package a7;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public Map<String, String> a = new HashMap<>();
}
