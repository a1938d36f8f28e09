// Stand-in for Guava's immediate failed future (obfuscated U.i): already failed with the given throwable.
package U;

public class i_2 extends t0.SafeFuture<Object> {
    public i_2(Throwable t, int kind) {
        completeExceptionally(t);
    }
}
