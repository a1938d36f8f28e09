// Stand-in for Firestore's BundledQuery: the target and the limit type.
package G6;

public class BundledQuery {
    public Target a;
    public Object b;
}
