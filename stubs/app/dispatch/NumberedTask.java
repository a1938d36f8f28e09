// Stand-in for the numbered task: kind 9 starts the aggregation RPC call, kind 11 persists a transport event.
package app.dispatch;

import java.util.function.Consumer;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;

public class NumberedTask implements Runnable, Consumer<Task> {
    public Object a;
    public Object b;
    public Object c;

    /**
     * The kind argument is ignored in this stub, so accept and run act the same whatever kind is
     * passed.
     */
    public NumberedTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void accept(Task task) {
        TaskImpl t = (TaskImpl) task;
        TaskSource out = (TaskSource) b;
        if (t.getException() != null) {
            out.setException(t.getException());
        } else {
            ((rpc.ClientCall) t.getResult()).start(c, out);
        }
    }

    @Override
    public void run() {
        scheduling.TransportScheduler s = (scheduling.TransportScheduler) a;
        s.persisted.add((transport.PreparedEvent) c);
        s.uploads.add((transport.TransportTarget) b);
    }
}
