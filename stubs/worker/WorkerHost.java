// Stand-in for the host that owns the shared resources, handler thread and executor.
package worker;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

public class WorkerHost {
    public support.SharedResources resources;
    public HandlerThread handlerThread;
    public Executor executor;
}
