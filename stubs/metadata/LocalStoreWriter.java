// Stand-in for Crashlytics' session metadata writer: records each write call.
package metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Only records each call in writes; Crashlytics' writer persists these values to files.
 */
public class LocalStoreWriter {
    public List<List<Object>> writes = new ArrayList<>();

    public void writeUserId(String sid, String userId) {
        writes.add(Arrays.asList("writeUserId", sid, userId));
    }

    public void writeKeyData(String sid, Map<?, ?> keys, boolean internal) {
        writes.add(Arrays.asList("writeKeyData", sid, keys, internal));
    }

    public void writeRolloutsState(String sid, List<?> rollouts) {
        writes.add(Arrays.asList("writeRolloutsState", sid, rollouts));
    }
}
