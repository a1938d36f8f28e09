// Stand-in for Kotlin's Intrinsics as called from Java: forwards to kotlin.jvm.internal.Intrinsics.
package kotlinsupport;

public class Intrinsics {
    public static void checkNotNullParameter(Object v, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name);
    }
}
