// Stand-in for CameraX's VideoEncoderConfig (obfuscated n0.c_2).
package n0;

/**
 * Accepts nulls unchecked; CameraX's AutoValue builder rejects missing required fields.
 */
public class c_2 {
    public Object a, b, c, d, e, g, h, i, j;
    public d_2 f;

    public c_2(Object a, Object b, Object c, Object d, Object e, d_2 f, Object g, Object h, Object i, Object j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
