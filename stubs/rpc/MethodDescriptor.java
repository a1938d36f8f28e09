// Stand-in for gRPC's MethodDescriptor: holds the method's type, name and marshallers.
package rpc;

import protoutil.ProtoMarshaller;
import remote.MethodDescriptorBuilder;
import rpctypes.MethodType;

public class MethodDescriptor {
    public MethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;
    public ProtoMarshaller requestMarshaller, responseMarshaller;

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
