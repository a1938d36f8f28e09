// Stand-in for a closable capture session: close sets closed.
package session;

public class Session {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
