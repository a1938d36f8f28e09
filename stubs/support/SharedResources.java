// Stand-in for a worker's shared resources: released flag, frame queue, tracker and controller ref.
package support;

import buffer.FrameQueue;
import buffer.FrameTracker;
import java.util.concurrent.atomic.AtomicBoolean;
import lazyinit.LazyRef;

public class SharedResources {
    public AtomicBoolean released;
    public FrameQueue frameQueue;
    public FrameTracker tracker;
    public LazyRef controllerRef;
}
