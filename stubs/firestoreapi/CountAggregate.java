// Stand-in for Firestore's proto Aggregation.Count: a shared empty message.
package firestoreapi;

public class CountAggregate {
    private static final CountAggregate DEFAULT = new CountAggregate();

    public static CountAggregate getDefaultInstance() {
        return DEFAULT;
    }
}
