// Stand-in for Firestore's Target inside a bundled query: orderBy, filters, path, group, limit, bounds.
package G6;

public class Target {
    public Object b, c, d, e, f, g, h;
}
