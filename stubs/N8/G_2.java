// Stand-in for an obfuscated HashMap subclass (N8.G_2) used for plugin constants.
package N8;

import java.util.HashMap;

public class G_2 extends HashMap<Object, Object> {
    public G_2(int capacity) {
        super(capacity);
    }
}
