// Stand-in for the fragment operation held by the animation info; y is its effect.
package Y0;

public class Operation {
    public Object y;
}
