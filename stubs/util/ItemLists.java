// Stand-in for a list helper: adds one item.
package util;

import java.util.List;

public class ItemLists {
    public static void add(List<Object> list, Object item) {
        list.add(item);
    }
}
