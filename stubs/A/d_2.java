// Stand-in for Firestore's WriteBatch (obfuscated A.d_2): keeps the mutations until commit, which applies them in order to the backend.
package A;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Map;

public class d_2 {
    public ArrayList<Object> B = new ArrayList<>();
    public FirebaseFirestore A_3;
    public boolean committed;

    public d_2(FirebaseFirestore f) {
        A_3 = f;
    }

    public void H() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    public Object z(DocumentReference ref, Map<?, ?> data, E6.d0_2 opts) {
        B.add(A_3.h.set(ref.a, data, opts));
        return this;
    }

    public M5.k_2<Object> j() {
        committed = true;
        return A_3.client.g.backend.commit(B);
    }
}
