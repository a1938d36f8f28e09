// Stand-in for CameraX's Recorder: current encoder session, its inputs, media spec, encoder config and the encoder once configured.
package g0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class Recorder {
    public W_2 c0 = new W_2(null, null, null);
    public Object c, e;
    public Executor d;
    public AtomicReference<Object> E = new AtomicReference<>();
    public Object v;
    public boolean k0;
    public n0.c_2 d0;
    public Object encoder;
    public boolean persistentRecording;

    public boolean s() {
        return persistentRecording;
    }
}
