// Stand-in for Play services' connection-failed listener (obfuscated l5.m_2).
package l5;

public interface m_2 {
    void t(k5.a_2 result);
}
