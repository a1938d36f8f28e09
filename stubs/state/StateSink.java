// Stand-in for a state observer that receives published values.
package state;

public interface StateSink {
    void publish(Object v);
}
