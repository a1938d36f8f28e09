// Stand-in for FirebaseFirestoreException (checked).
package store;

public class FirestoreException extends Exception {
    public FirestoreException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
