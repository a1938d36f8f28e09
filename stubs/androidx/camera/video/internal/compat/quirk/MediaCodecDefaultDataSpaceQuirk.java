// Stand-in for CameraX's MediaCodecDefaultDataSpaceQuirk (a marker quirk).
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
