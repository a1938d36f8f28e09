// Stand-in for a channel reply that receives a success value.
package channel;

public interface Reply {
    void success(Object v);
}
