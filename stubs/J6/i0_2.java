// Stand-in for Firestore's TargetData (obfuscated J6.i0_2).
package J6;

public class i0_2 {
    public H6.F_2 target;
    public int targetId;
    public long sequence;
    public H_2 purpose;

    /**
     * Unlike Firestore's TargetData, it holds no resume token or snapshot version.
     */
    public i0_2(H6.F_2 target, int targetId, long sequence, H_2 purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequence = sequence;
        this.purpose = purpose;
    }
}
