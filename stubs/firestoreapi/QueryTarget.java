// Stand-in for Firestore's proto QueryTarget: parent path and structured query.
package firestoreapi;

public class QueryTarget {
    public String parent;
    public StructuredQuery structuredQuery;

    public QueryTarget(String parent, StructuredQuery q) {
        this.parent = parent;
        this.structuredQuery = q;
    }

    public StructuredQuery toStructuredQuery() {
        return structuredQuery;
    }

    public String getParent() {
        return parent;
    }
}
