// Stand-in for CameraX's surface processor (obfuscated P.U0_2): its listener collections.
package P;

import java.util.Collection;
import java.util.HashSet;

public class U0_2 {
    public CallbackSet b = new CallbackSet();
    public Collection<Object> e = new HashSet<>();
}
