// Stand-in for Flutter's MessageCodec.
package channels;

public interface MessageCodec {
}
