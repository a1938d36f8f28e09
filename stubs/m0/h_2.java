// Stand-in for CameraX's video mime/profile resolver (obfuscated m0.h_2).
package m0;

public class h_2 {
    public static EncoderInfo c(J.H_2 range, g0.q_2 spec, Object profiles) {
        return new EncoderInfo("video/avc", profiles);
    }
}
