// Stand-in for a completion helper (obfuscated d9.t0_2): a reports an error, b a value.
package d9;

public class t0_2 {
    public static void a(Throwable e, N_2 cb) {
        cb.a(null, e);
    }

    public static void b(Object v, N_2 cb) {
        cb.a(v, null);
    }
}
