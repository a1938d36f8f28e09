// Stand-in for a worker's result.
package worker;

public class WorkResult {
}
