// Stand-in for a worker's state value.
package worker;

public class WorkerState {
}
