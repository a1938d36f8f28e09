// Stand-in for the marker interface X5.b.
package X5;

public interface b_2 {
}
