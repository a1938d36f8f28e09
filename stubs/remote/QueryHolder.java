// Stand-in for Firestore's remote store state: holds networkEnabled.
package remote;

public class QueryHolder {
    public boolean networkEnabled;
}
