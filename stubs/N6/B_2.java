// Stand-in for Firestore's RemoteStore (obfuscated N6.B_2): sends queued batches to the backend; their acknowledgement reaches the sync engine on the main looper.
package N6;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class B_2 extends remote.QueryHolder {
    public H6.SyncEngine engine;
    public int sent = -1;

    public B_2(H6.SyncEngine engine) {
        this.engine = engine;
        networkEnabled = true;
    }

    // Fills the write pipeline: each batch not yet sent is written, then answered like a server would, after this returns.
    public void h() {
        local.LocalCache store = engine.a;
        for (List<?> batch; (batch = store.mutations.get(sent + 1)) != null; ) {
            int batchId = ++sent;
            M5.k_2<Object> written = store.backend.commit(batch);
            new Handler(Looper.getMainLooper()).post(() -> engine.acknowledge(batchId, written.error));
        }
    }
}
