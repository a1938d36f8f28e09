// Stand-in for the CameraX result callback held in P.a_2.b.
package P;

import java.util.List;

public interface ResultCallback {
    void onError(Throwable t);

    void a(List<Object> results);
}
