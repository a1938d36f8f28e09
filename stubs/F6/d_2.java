// Stand-in for Firestore's User (obfuscated F6.d_2): a map key.
package F6;

public class d_2 {
}
