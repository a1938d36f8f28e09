// Stand-in for Firestore's LocalStore (obfuscated J6.o_2): persistence, target cache, id generator, named queries.
package J6;

import java.util.HashMap;
import java.util.Map;

public class o_2 extends local.LocalCache {
    public Persistence a;
    public TargetCache i;
    public TargetIdGenerator m;
    public Map<String, G6.i_2> namedQueries;

    public o_2() {
        a = new Persistence();
        i = new TargetCache();
        m = new TargetIdGenerator();
        namedQueries = new HashMap<>();
    }
}
