// Stand-in for the Firestore plugin's pigeon Result (obfuscated e9.k_2): success or error callback.
package e9;

public interface k_2<T> {
    void b(T value);

    void a(Throwable error);
}
