// Stand-in for a completion callback (obfuscated d9.N_2): told a value or an error.
package d9;

public interface N_2 {
    void a(Object value, Throwable error);
}
