// Stand-in for a numbered callable (obfuscated H6.p_2): kind 4 merges custom signals into remote config's; a null value removes its key.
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
            synchronized (rc) {
                for (java.util.Map.Entry<String, String> e : signals.a.entrySet()) {
                    if (e.getValue() == null) {
                        rc.signals.remove(e.getKey());
                    } else {
                        rc.signals.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return null;
    }
}
