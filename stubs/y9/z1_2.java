// Stand-in for the marker interface y9.z1.
package y9;

public interface z1_2 {
}
