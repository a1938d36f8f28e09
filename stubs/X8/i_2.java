// Stand-in for the recorder's configure callback (obfuscated X8.i): hands the encoder to its recorder.
package X8;

public class i_2 implements U.c_2 {
    public g0.H_2 recorder;

    public i_2(int kind, g0.H_2 recorder, g0.W_2 session) {
        this.recorder = recorder;
    }

    @Override
    public void b(Object value) {
        recorder.g.encoder = value;
    }

    @Override
    public void k(Throwable error) {
    }
}
