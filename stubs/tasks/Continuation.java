// Stand-in for Play services' Continuation: turns a finished task into the next result.
package tasks;

public interface Continuation {
    Object then(Task t) throws Exception;
}
