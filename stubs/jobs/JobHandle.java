// Stand-in for a coroutine Job handle: records cancellation.
package jobs;

public class JobHandle {
    public boolean cancelled;
}
