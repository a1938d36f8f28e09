// Stand-in for Kotlin's Intrinsics (obfuscated Y9.h): null checks on parameters.
package Y9;

public class h_2 {
    public static void e(Object v, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name);
    }
}
