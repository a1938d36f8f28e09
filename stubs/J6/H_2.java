// Stand-in for Firestore's QueryPurpose (obfuscated J6.H_2).
package J6;

public enum H_2 {
    LISTEN
}
