// Stand-in for Firestore's proto Aggregation.Sum: the summed field.
package firestoreapi;

import com.google.protobuf.G_2;

public class SumAggregate {
    public FieldPath field;

    public static G_2 newBuilder() {
        return new G_2(new SumAggregate());
    }

    public static void setField(SumAggregate m, FieldPath f) {
        m.field = f;
    }
}
