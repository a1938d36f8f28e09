// Stand-in for Firestore's AggregateField: the alias and the field it aggregates.
package firestore;

public class AggregateSpec {
    public String alias;
    public String fieldPath;

    public AggregateSpec(String alias, String fieldPath) {
        this.alias = alias;
        this.fieldPath = fieldPath;
    }

    public String getFieldPath() {
        return fieldPath;
    }
}
