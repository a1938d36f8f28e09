// Stand-in for Firestore's core Target (obfuscated H6.F_2).
package H6;

public class F_2 {
}
