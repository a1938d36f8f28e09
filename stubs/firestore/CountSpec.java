// Stand-in for Firestore's AggregateField.CountAggregateField: no field path.
package firestore;

public class CountSpec extends AggregateSpec {
    public CountSpec(String alias) {
        super(alias, "");
    }
}
