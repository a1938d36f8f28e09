// Stand-in for Play services' TaskExecutors: the executor that runs listeners at once.
package tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static Executor immediate = Runnable::run;
}
