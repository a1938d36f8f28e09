// Stand-in for a processing node (obfuscated X6.x): handles one map entry.
package X6;

import java.util.Map;

public interface x_2 {
    void m(Z.q_2 q, Map.Entry<?, ?> e);
}
