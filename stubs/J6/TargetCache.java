// Stand-in for Firestore's TargetCache (LocalStore o_2.i): keeps the added target data.
package J6;

import java.util.ArrayList;
import java.util.List;

public class TargetCache {
    public List<i0_2> targets = new ArrayList<>();

    public void c(i0_2 t) {
        targets.add(t);
    }
}
