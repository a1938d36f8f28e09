// Stand-in for FirebaseFirestoreException.Code (obfuscated E6.G_2).
package E6;

public enum G_2 {
    INVALID_ARGUMENT, NOT_FOUND
}
