// Stand-in for Firestore's RemoteStore: holds the query runner, datastore and worker queue.
package store;

import handlers.CallbackHandler;
import remote.QueryRunner;

public class QueryConfig {
    public QueryRunner queryRunner;
    public DatabaseReference databaseReference;
    public CallbackHandler workerQueue;
}
