// Stand-in for the transport runtime's event as the backend prepared it.
package transport;

public class PreparedEvent {
    public EventPayload payload;

    public PreparedEvent(EventPayload payload) {
        this.payload = payload;
    }
}
