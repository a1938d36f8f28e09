// Stand-in for Firestore's AggregateField.AverageAggregateField.
package firestore;

public class AverageSpec extends AggregateSpec {
    public AverageSpec(String alias, String fieldPath) {
        super(alias, fieldPath);
    }
}
