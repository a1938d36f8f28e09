// Stand-in for a settable future's completer: keeps the first value only.
package futures;

public class Completer {
    public boolean done;
    public Object value;

    public synchronized boolean set(Object v) {
        if (done) {
            return false;
        }
        done = true;
        value = v;
        return true;
    }
}
