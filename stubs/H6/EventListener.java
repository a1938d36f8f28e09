// Stand-in for Firestore's EventListener: told a value or an error.
package H6;

public interface EventListener<T> {
    void a(T value, E6.H_2 error);
}
