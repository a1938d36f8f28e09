// Stand-in for Firestore's LoadBundleTask (obfuscated E6.P_2): keeps the error, the result and the progress updates.
package E6;

import java.util.ArrayList;
import java.util.List;

public class P_2 {
    public H_2 error;
    public Q result;
    public List<Q> progress = new ArrayList<>();

    public void o(H_2 e) {
        error = e;
    }

    public void p(Q q) {
        result = q;
    }

    public void q(Q q) {
        progress.add(q);
    }
}
