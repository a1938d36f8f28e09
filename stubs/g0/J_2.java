// Stand-in for CameraX's observable value reader (obfuscated g0.J_2).
package g0;

import java.util.concurrent.atomic.AtomicReference;

public class J_2 {
    public static Object o(AtomicReference<?> observable) {
        return observable.get();
    }
}
