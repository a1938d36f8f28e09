// Stand-in for Crashlytics' user metadata: its writer and the current user id.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class OfflineStore {
    public LocalStoreWriter writer;
    public AtomicMarkableReference<String> userId;
}
