// Stand-in for gRPC's ProtoLiteUtils marshaller: keeps its prototype message.
package protoutil;

public class ProtoMarshaller {
    public Object prototype;

    public ProtoMarshaller(Object prototype) {
        this.prototype = prototype;
    }
}
