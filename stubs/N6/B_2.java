// Stand-in for Firestore's RemoteStore (obfuscated N6.B_2): counts fill requests.
package N6;

public class B_2 {
    public int fills;

    public void h() {
        fills++;
    }
}
