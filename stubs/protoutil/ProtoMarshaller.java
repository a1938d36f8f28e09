// Stand-in for gRPC's ProtoLiteUtils marshaller: made from its prototype message.
package protoutil;

public class ProtoMarshaller {
    public ProtoMarshaller(Object prototype) {
    }
}
