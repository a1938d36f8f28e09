// Stand-in for a settable future's completer: set once only.
package futures;

public class Completer {
    public boolean done;

    public synchronized boolean set(Object v) {
        if (done) {
            return false;
        }
        done = true;
        return true;
    }
}
