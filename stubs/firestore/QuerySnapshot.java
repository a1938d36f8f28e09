// Stand-in for Firestore's QuerySnapshot.
package firestore;

public class QuerySnapshot {
}
