// Stand-in for a mutable value reference: holds value.
package refs;

public class ValueRef {
    public Object value;
}
