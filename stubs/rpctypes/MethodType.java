// Stand-in for gRPC's MethodDescriptor.MethodType.
package rpctypes;

public enum MethodType {
    SERVER_STREAMING
}
