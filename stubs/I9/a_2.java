// Stand-in for a Provider interface (obfuscated I9.a_2).
package I9;

public interface a_2 {
    Object get();
}
