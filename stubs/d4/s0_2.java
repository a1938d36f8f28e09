// Stand-in for ExoPlayer's Player (obfuscated d4.s0_2).
package d4;

import android.os.Looper;

public interface s0_2 {
    boolean A(int i);
    boolean B();
    void C(q0_2 l);
    F0_2 D();
    Looper E();
    void G();
    void I();
    void J();
    long K();
    void a();
    void c();
    m0_2 d();
    int f();
    boolean g();
    void h();
    long i();
    void j(q0_2 l);
    boolean l();
    void n(boolean b);
    int o();
    int p();
    void t();
    void u(int i);
    long v();
    boolean w();
    int y();
    int z();
}
