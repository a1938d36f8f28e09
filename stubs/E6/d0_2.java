// Stand-in for Firestore's SetOptions (obfuscated E6.d0_2): c overwrites, d merges all, a merges the given fields.
package E6;

import java.util.List;

public class d0_2 {
    public static final d0_2 c = new d0_2();
    public static final d0_2 d = a(null);
    public boolean merge;
    public List<s_2> fields;

    public static d0_2 a(List<s_2> fields) {
        d0_2 o = new d0_2();
        o.merge = true;
        o.fields = fields;
        return o;
    }
}
