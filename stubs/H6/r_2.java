// Stand-in for Firestore's FirestoreClient (obfuscated H6.r_2): local store and sync engine.
package H6;

public class r_2 {
    public J6.o_2 g;
    public SyncEngine i;
}
