// Stand-in for the transport runtime's event payload.
package transport;

public class EventPayload {
}
