// Stand-in for the webview plugin's InstanceManager: an identity set of known instances.
package instances;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class InstanceManager {
    public Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean containsInstance(Object o) {
        return instances.contains(o);
    }
}
