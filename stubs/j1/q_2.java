// Stand-in for the obfuscated class j1.q_2 (a DelegatingAdapter delegate).
package j1;

public class q_2 {
}
