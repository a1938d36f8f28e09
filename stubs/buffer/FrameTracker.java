// Stand-in for the worker's frame tracker: counts resets.
package buffer;

public class FrameTracker {
    public int resets;

    public void reset() {
        resets++;
    }
}
