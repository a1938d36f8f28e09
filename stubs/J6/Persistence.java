// Stand-in for Firestore's Persistence (LocalStore o_2.a): runs transactions inline and holds the reference delegate.
package J6;

import java.util.function.Supplier;

public class Persistence {
    public ReferenceDelegate delegate = new ReferenceDelegate();

    public Object j(String name, Supplier<?> s) {
        return s.get();
    }

    public void k(String name, Runnable r) {
        r.run();
    }

    public ReferenceDelegate f() {
        return delegate;
    }
}
