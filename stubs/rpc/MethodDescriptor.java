// Stand-in for gRPC's MethodDescriptor: holds the method's type and name.
package rpc;

import remote.MethodDescriptorBuilder;
import rpctypes.MethodType;

public class MethodDescriptor {
    public MethodType type;
    public String fullMethodName;

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
