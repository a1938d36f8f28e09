// Stand-in for the CameraX surface processor's callback set (U0_2.b).
package P;

import java.util.Collection;
import java.util.HashSet;

public class CallbackSet {
    public Collection<Object> d = new HashSet<>();
}
