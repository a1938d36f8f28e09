// Stand-in for the controller's owner holding the current session.
package control;

import java.util.concurrent.atomic.AtomicReference;

public class ControllerOwner {
    public AtomicReference<Object> current;
}
