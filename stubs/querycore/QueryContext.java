// Stand-in for Firestore's query context holding its sync client.
package querycore;

public class QueryContext {
    public SyncClient client = new SyncClient();
}
