// Stand-in for Firestore's proto RunAggregationQueryRequest: parent path and aggregation query.
package firestoreapi;

import com.google.protobuf.G_2;

public class AggregateQueryResult {
    private static final AggregateQueryResult DEFAULT = new AggregateQueryResult();
    public String parent;
    public AggregateQueryRequest aggregationQuery;

    public static G_2 newBuilder() {
        return new G_2(new AggregateQueryResult());
    }

    /**
     * A null parent is stored here, unlike generated protobuf setters, which throw
     * NullPointerException.
     */
    public static void setParent(AggregateQueryResult m, String p) {
        m.parent = p;
    }

    public static void setAggregationQuery(AggregateQueryResult m, AggregateQueryRequest q) {
        m.aggregationQuery = q;
    }

    public static AggregateQueryResult getDefaultInstance() {
        return DEFAULT;
    }
}
