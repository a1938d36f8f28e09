// Stand-in for Kotlin's listOf as the pigeon code uses it.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArgumentEncoder {
    public static List<Object> listOf(Object... a) {
        return new ArrayList<>(Arrays.asList(a));
    }
}
