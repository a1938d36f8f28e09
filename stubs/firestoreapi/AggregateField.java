// Stand-in for Firestore's proto StructuredAggregationQuery.Aggregation: one count/avg/sum under an alias.
package firestoreapi;

import com.google.protobuf.G_2;

public class AggregateField {
    public CountAggregate count;
    public AverageAggregate average;
    public SumAggregate sum;
    public String alias;

    public static G_2 newBuilder() {
        return new G_2(new AggregateField());
    }

    /**
     * Proto's oneof keeps one operator; here earlier average or sum stay set.
     */
    public static void setCount(AggregateField m, CountAggregate v) {
        m.count = v;
    }

    public static void setAverage(AggregateField m, AverageAggregate v) {
        m.average = v;
    }

    public static void setSum(AggregateField m, SumAggregate v) {
        m.sum = v;
    }

    public static void setAlias(AggregateField m, String v) {
        m.alias = v;
    }
}
