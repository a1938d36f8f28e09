// Stand-in for the processing-node queue entry type (obfuscated Z.q_2): a plain value.
package Z;

public class q_2 {
}
