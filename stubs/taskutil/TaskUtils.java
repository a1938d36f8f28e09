// Stand-in for Play services' Tasks helpers: waits for a task, or makes a failed one.
package taskutil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

/**
 * Blocks on a latch until completion; unlike Play services' Tasks.await, it makes no main-thread
 * check.
 */
public class TaskUtils {
    public static Object await(Task t) throws ExecutionException, InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        t.addOnCompleteListener(TaskExecutors.immediate, x -> latch.countDown());
        latch.await();
        TaskImpl done = (TaskImpl) t;
        if (done.getException() != null) {
            throw new ExecutionException(done.getException());
        }
        return done.getResult();
    }

    public static Task forException(Exception e) {
        TaskImpl<Object> t = new TaskImpl<>();
        t.complete(null, e);
        return t;
    }
}
