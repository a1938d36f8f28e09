// Stand-in for CameraX's Quirks (l0.a_2.a): finds the first quirk of a class.
package l0;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    public List<Object> all = new ArrayList<>();

    public Object b(Class<?> c) {
        for (Object q : all) {
            if (c.isInstance(q)) {
                return q;
            }
        }
        return null;
    }
}
