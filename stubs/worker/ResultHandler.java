// Stand-in for a worker's result callback.
package worker;

public interface ResultHandler {
    void deliver(WorkResult r);
}
