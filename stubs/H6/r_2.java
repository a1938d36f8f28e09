// Stand-in for Firestore's FirestoreClient (obfuscated H6.r_2): its sync engine and that engine's local store.
package H6;

public class r_2 {
    public SyncEngine i = new client.WriteSync();
    public J6.o_2 g = i.a;
}
