// Stand-in for an executor wrapper whose delegate can be shut down.
package worker;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ShutdownableExecutor implements Executor {
    public Object lock = new Object();
    public ExecutorService delegate;

    public ShutdownableExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }
}
