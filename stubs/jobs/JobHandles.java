// Stand-in for the Job cancel helper: marks the handle cancelled.
package jobs;

public class JobHandles {
    public static void cancel(JobHandle j) {
        j.cancelled = true;
    }
}
