// Stand-in for Firestore's DeleteMutation (obfuscated L6.e_2).
package L6;

import java.util.Map;

public class e_2 extends h_2 {
    public e_2(K6.h_2 key, n_2 precondition) {
        super(key, precondition);
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> doc) {
        return null;
    }
}
