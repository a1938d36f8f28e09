// Stand-in for a numbered callable (obfuscated H6.p_2): kind 4 stores custom signals on remote config.
package H6;

import java.util.concurrent.Callable;

public class p_2 implements Callable<Object> {
    public int kind;
    public a7.f_2 rc;
    public O8.f_2 signals;

    public p_2(int kind, a7.f_2 rc, O8.f_2 signals) {
        this.kind = kind;
        this.rc = rc;
        this.signals = signals;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            rc.signals = signals;
        }
        return null;
    }
}
