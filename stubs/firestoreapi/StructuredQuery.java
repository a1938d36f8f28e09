// Stand-in for Firestore's proto StructuredQuery: the collection it reads from.
package firestoreapi;

public class StructuredQuery {
    public String collectionId;
}
