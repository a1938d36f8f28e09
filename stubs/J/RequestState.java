// Stand-in for the SurfaceRequest's request state (V0_2.h): its future is done once the request is serviced.
package J;

import java.util.concurrent.Future;

public class RequestState {
    public Future<?> z;
}
