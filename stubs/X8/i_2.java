// Stand-in for the recorder's configure callback (obfuscated X8.i): keeps the value or the error.
package X8;

public class i_2 implements U.c_2 {
    public int kind;
    public g0.H_2 recorder;
    public g0.W_2 session;
    public Object value;
    public Throwable error;

    public i_2(int kind, g0.H_2 recorder, g0.W_2 session) {
        this.kind = kind;
        this.recorder = recorder;
        this.session = session;
    }

    @Override
    public void b(Object value) {
        this.value = value;
    }

    @Override
    public void k(Throwable error) {
        this.error = error;
    }
}
