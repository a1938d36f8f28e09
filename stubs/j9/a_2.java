// Stand-in for the Firestore plugin's error reporter (obfuscated j9.a_2): passes the exception to the result.
package j9;

public class a_2 {
    public static void b(e9.k_2<?> result, Exception e) {
        result.a(e);
    }
}
