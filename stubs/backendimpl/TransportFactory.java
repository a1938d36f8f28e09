// Stand-in for a transport backend that decorates event payloads before they are persisted.
package backendimpl;

import transport.EventPayload;
import transport.PreparedEvent;

public class TransportFactory implements backends.TransportBackend {
    public PreparedEvent decorate(EventPayload p) {
        return new PreparedEvent(p);
    }
}
