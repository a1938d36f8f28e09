// Stand-in for Firestore's local write result (obfuscated J6.g_2): batch id and changes.
package J6;

public class g_2 {
    public int a;
    public Object b;

    public g_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
