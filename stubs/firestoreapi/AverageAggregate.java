// Stand-in for Firestore's proto Aggregation.Avg: the averaged field.
package firestoreapi;

import com.google.protobuf.G_2;

public class AverageAggregate {
    public FieldPath field;

    public static G_2 newBuilder() {
        return new G_2(new AverageAggregate());
    }

    public static void setField(AverageAggregate m, FieldPath f) {
        m.field = f;
    }
}
