// Stand-in for the Firestore plugin's converters (obfuscated j9.b_2): field paths, sources and snapshots.
package j9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public static List<E6.s_2> b(List<?> paths) {
        List<E6.s_2> out = new ArrayList<>();
        for (Object p : paths) {
            out.add(E6.s_2.b((String) p));
        }
        return out;
    }

    public static Object d(Object v) {
        return v;
    }

    public static Object e(Object v) {
        return v;
    }

    public static Object h(E6.p_2 snap, Object behavior) {
        return Arrays.asList(snap, behavior);
    }
}
