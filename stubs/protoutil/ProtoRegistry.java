// Stand-in for gRPC's ProtoLiteUtils global extension registry.
package protoutil;

public class ProtoRegistry {
    public static com.google.protobuf.y_2 globalRegistry = new com.google.protobuf.y_2();
}
