// Stand-in for a Firestore snapshot event payload.
package store;

public class Snapshot {
}
