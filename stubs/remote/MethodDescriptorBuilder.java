// Stand-in for gRPC's MethodDescriptor.Builder: build copies the type and name into a MethodDescriptor.
package remote;

import protoutil.ProtoMarshaller;
import rpc.MethodDescriptor;
import rpctypes.MethodType;

public class MethodDescriptorBuilder {
    public MethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;
    public ProtoMarshaller requestMarshaller, responseMarshaller;

    public MethodDescriptor build() {
        MethodDescriptor m = new MethodDescriptor();
        m.type = type;
        m.fullMethodName = fullMethodName;
        return m;
    }
}
