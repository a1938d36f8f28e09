// Stand-in for an operation-cancelled exception (obfuscated J.m_2).
package J;

public class m_2 extends Exception {
}
