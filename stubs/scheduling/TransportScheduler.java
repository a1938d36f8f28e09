// Stand-in for the transport runtime's scheduler: holds backends, guard, and the persisted events and uploads.
package scheduling;

import backends.TransportBackend;
import guard.CriticalSectionGuard;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import transport.PreparedEvent;
import transport.TransportTarget;

public class TransportScheduler {
    public static Logger LOGGER = Logger.getLogger(TransportScheduler.class.getName());
    public Map<String, TransportBackend> backendRegistry;
    public CriticalSectionGuard guard;
    public List<PreparedEvent> persisted = new ArrayList<>();
    public List<TransportTarget> uploads = new ArrayList<>();
}
