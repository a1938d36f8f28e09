// Stand-in for an obfuscated provided value (P0.i_2) wrapped by j7.n_2.
package P0;

public class i_2 {
}
