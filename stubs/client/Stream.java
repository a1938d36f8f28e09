// Stand-in for a client stream that can be stopped.
package client;

public class Stream {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
