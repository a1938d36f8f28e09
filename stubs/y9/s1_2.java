// Stand-in for the service y9.s1: its flag store and the key it uses there.
package y9;

public class s1_2 {
    public FlagStore Z;
    public Object E;
}
