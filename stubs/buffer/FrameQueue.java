// Stand-in for the worker's frame queue.
package buffer;

import java.util.ArrayList;
import java.util.List;

public class FrameQueue {
    public boolean active;
    public Object lock = new Object();
    public Object current;
    public int count;
    public List<Object> items = new ArrayList<>();
}
