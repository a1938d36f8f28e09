// Stand-in for Play services' connection-failed listener holder (obfuscated f2.q_2): holds an l5.m_2.
package f2;

public class q_2 {
    public Object z;
}
