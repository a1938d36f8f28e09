// Stand-in for Play services' connection callback (obfuscated n5.c_2).
package n5;

public interface c_2 {
    void m(k5.a_2 result);
}
