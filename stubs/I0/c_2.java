// Stand-in for a Supplier interface (obfuscated I0.c_2).
package I0;

public interface c_2<T> {
    T get();
}
