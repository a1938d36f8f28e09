// Stand-in for Guava's ImmutableList.Builder (obfuscated T5.D_2): f returns a copy of items.
package T5;

import java.util.ArrayList;
import java.util.List;

public class D_2 {
    public List<Object> items;

    public List<Object> f() {
        return new ArrayList<>(items);
    }
}
