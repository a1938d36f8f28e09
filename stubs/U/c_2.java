// Stand-in for Guava's FutureCallback (obfuscated U.c): told a future's value or its failure.
package U;

public interface c_2 {
    void b(Object value);

    void k(Throwable error);
}
