// Stand-in for the transport scheduling completion callback (null = success).
package completion;

public interface TaskCompleter {
    void complete(Exception e);
}
