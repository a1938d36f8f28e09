// Stand-in for the video player's message codec holder (obfuscated r9.m_2): a is the codec.
package r9;

public class m_2 {
    public static Object a = new Object();
}
