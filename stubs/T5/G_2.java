// Stand-in for Guava's ImmutableList (obfuscated T5.G_2): q copies the given list.
package T5;

import java.util.AbstractList;
import java.util.List;

public class G_2 extends AbstractList<Object> {
    public Object[] items;

    public static G_2 q(List<?> l) {
        G_2 g = new G_2();
        g.items = l.toArray();
        return g;
    }

    @Override
    public Object get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
