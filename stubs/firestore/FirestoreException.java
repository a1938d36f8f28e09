// Stand-in for Firestore's FirebaseFirestoreException: a message with an error code.
package firestore;

public class FirestoreException extends Exception {
    public ErrorCode code;

    public FirestoreException(String msg, ErrorCode code) {
        super(msg);
        this.code = code;
    }
}
