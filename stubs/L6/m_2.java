// Stand-in for Firestore's PatchMutation (obfuscated L6.m_2).
package L6;

public class m_2 extends h_2 {
    public Object data;
    public Object mask;
    public n_2 precondition;
    public Object transforms;

    public m_2(K6.h_2 key, Object data, Object mask, n_2 precondition, Object transforms) {
        super(key);
        this.data = data;
        this.mask = mask;
        this.precondition = precondition;
        this.transforms = transforms;
    }
}
