// Stand-in for a value callback.
package support;

public interface ValueConsumer {
    void accept(Object v);
}
