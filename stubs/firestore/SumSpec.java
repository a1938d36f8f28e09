// Stand-in for Firestore's AggregateField.SumAggregateField.
package firestore;

public class SumSpec extends AggregateSpec {
    public SumSpec(String alias, String fieldPath) {
        super(alias, fieldPath);
    }
}
