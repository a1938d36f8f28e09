// Stand-in for Firestore's ReferenceDelegate (Persistence.f): hands out the current sequence number.
package J6;

public class ReferenceDelegate {
    public long sequence;

    public long g() {
        return sequence;
    }
}
