// Stand-in for Firestore's proto StructuredQuery.FieldReference: a field path string.
package firestoreapi;

import com.google.protobuf.G_2;

public class FieldPath {
    public String fieldPath;

    public static G_2 newBuilder() {
        return new G_2(new FieldPath());
    }

    public static void setFieldPath(FieldPath m, String p) {
        m.fieldPath = p;
    }
}
