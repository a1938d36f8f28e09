// Stand-in for CameraX's SurfaceRequest (obfuscated J.V0_2): size, dynamic range, frame-rate range, request state.
package J;

import android.util.Size;

public class V0_2 {
    public Size b;
    public H_2 c;
    public Object d;
    public RequestState h;
}
