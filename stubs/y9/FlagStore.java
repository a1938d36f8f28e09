// Stand-in for the flag store held by y9.s1 (its field Z): keeps one on/off flag per key.
package y9;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public Map<Object, Boolean> flags = new HashMap<>();

    public void c(Object key, boolean on) {
        flags.put(key, on);
    }
}
