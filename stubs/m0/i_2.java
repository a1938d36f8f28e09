// Stand-in for CameraX's default video encoder config supplier (obfuscated m0.i_2).
package m0;

import android.util.Size;

/**
 * get passes these fields straight into the config with nulls, whereas CameraX's resolver computes
 * values such as bitrate.
 */
public class i_2 implements I0.c_2<Object> {
    public String mime;
    public P.m1_2 timebase;
    public Object videoSpec;
    public Size size;
    public J.H_2 range;
    public Object fps;

    public i_2(String mime, P.m1_2 timebase, Object videoSpec, Size size, J.H_2 range, Object fps) {
        this.mime = mime;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.size = size;
        this.range = range;
        this.fps = fps;
    }

    @Override
    public Object get() {
        return new n0.c_2(mime, timebase, videoSpec, size, null, n0.d_2.d, range, fps, null, null);
    }
}
