// Stand-in for Firestore's aggregation continuations: kind 14 opens the RPC call, kind 13 maps server aliases back.
package runnables;

import firestoreapi.RequestOptions;
import java.util.HashMap;
import java.util.Map;
import rpc.Channel;
import rpc.MethodDescriptor;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;

public class ParameterizedRunnable implements Continuation {
    public int kind;
    public Object b;

    public ParameterizedRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object then(Task t) throws Exception {
        TaskImpl task = (TaskImpl) t;
        if (task.getException() != null) {
            throw task.getException();
        }
        if (kind == 14) {
            TaskSource<Object> source = new TaskSource<>();
            // Opens the call with the method alone; gRPC's Channel.newCall also takes CallOptions.
            source.setResult(((Channel) task.getResult()).newCall((MethodDescriptor) b));
            return source.task;
        }
        Map<?, ?> aliases = (Map<?, ?>) b;
        HashMap<Object, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> e : ((RequestOptions) task.getResult()).aggregateFields.entrySet()) {
            result.put(aliases.get(e.getKey()), e.getValue());
        }
        return result;
    }
}
