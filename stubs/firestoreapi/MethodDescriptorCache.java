// Stand-in for Firestore's FirestoreGrpc: caches the RunAggregationQuery method descriptor.
package firestoreapi;

public class MethodDescriptorCache {
    public static rpc.MethodDescriptor runAggregationQueryMethod;
}
