// Stand-in for the transport runtime's SQLite event store as guard: runs a section under a lock.
package eventstore;

public class SchedulerQueue implements guard.CriticalSectionGuard {
    public synchronized void runCriticalSection(Runnable r) {
        r.run();
    }
}
