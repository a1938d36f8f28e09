// Stand-in for Play services' TaskCompletionSource (obfuscated M5.l_2): completes its task once.
package M5;

public class l_2<T> {
    public final k_2<T> task = new k_2<>();

    public void b(T v) {
        complete(v, null);
    }

    public void a(Exception e) {
        complete(null, e);
    }

    private void complete(T v, Exception e) {
        if (!task.complete(v, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
