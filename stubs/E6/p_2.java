// Stand-in for Firestore's DocumentSnapshot (obfuscated E6.p_2): the document's key, its fields and whether it exists.
package E6;

import java.util.Map;

public class p_2 {
    public K6.h_2 key;
    public Map<String, Object> data;
    public boolean exists;

    public p_2(K6.h_2 key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
        exists = data != null;
    }
}
