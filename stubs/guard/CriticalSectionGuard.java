// Stand-in for the transport runtime's SynchronizationGuard.
package guard;

public interface CriticalSectionGuard {
}
