// Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver (obfuscated E3.h_2): builds an encoder config.
package E3;

import android.util.Size;

public class h_2 implements I0.c_2<Object> {
    public String y;
    public P.m1_2 z;
    public Object A;
    public Size B;
    public Object C;
    public J.H_2 D;
    public Object E;

    @Override
    public Object get() {
        return new n0.c_2(y, z, A, B, C, n0.d_2.d, D, E, null, null);
    }
}
