// Stand-in for CameraX's video encoder mime/profile pair returned by m0.h_2.c.
package m0;

public class EncoderInfo {
    public String a;
    public Object b;

    public EncoderInfo(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
