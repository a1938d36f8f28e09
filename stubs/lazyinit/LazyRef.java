// Stand-in for a Kotlin lazy reference: initialized once it holds a value.
package lazyinit;

public class LazyRef {
    public Object value;

    public boolean isInitialized() {
        return value != null;
    }
}
