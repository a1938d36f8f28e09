// Stand-in for Firestore's sync client holding its query holder.
package querycore;

public class SyncClient {
    public Object holder;
}
