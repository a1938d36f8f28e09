// Stand-in for an obfuscated marker interface (n.n_2) that DelegatingAdapter implements.
package n;

public interface n_2 {
}
