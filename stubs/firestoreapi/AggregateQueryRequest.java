// Stand-in for Firestore's proto StructuredAggregationQuery: the query and its aggregations.
package firestoreapi;

import com.google.protobuf.G_2;
import java.util.ArrayList;
import java.util.List;

public class AggregateQueryRequest {
    public StructuredQuery structuredQuery;
    public List<Object> aggregations = new ArrayList<>();

    public static G_2 newBuilder() {
        return new G_2(new AggregateQueryRequest());
    }

    public static void setStructuredQuery(AggregateQueryRequest m, StructuredQuery q) {
        m.structuredQuery = q;
    }

    /**
     * Null items are added here; protobuf's addAll throws NullPointerException instead.
     */
    public static void addAllAggregations(AggregateQueryRequest m, Iterable<?> a) {
        for (Object o : a) {
            m.aggregations.add(o);
        }
    }
}
