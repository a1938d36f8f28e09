// Stand-in for Firestore's proto StructuredQuery.
package firestoreapi;

public class StructuredQuery {
}
