// Stand-in for CameraX Recorder's surface-request callback (obfuscated g0.H_2): its recorder.
package g0;

public class H_2 {
    public Recorder g;
}
