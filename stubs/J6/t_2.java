// Stand-in for a target allocation holder (obfuscated J6.t_2): the id and the target data.
package J6;

public class t_2 {
    public int a;
    public i0_2 b;
}
