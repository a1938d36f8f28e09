// Stand-in for Firestore's DocumentSnapshot (obfuscated E6.p_2).
package E6;

public class p_2 {
}
