// Stand-in for Firestore's FirebaseFirestoreException.Code.
package firestore;

public enum ErrorCode {
    UNAVAILABLE
}
