// Stand-in for Firestore's FieldPath (obfuscated E6.s_2): equal by path.
package E6;

import java.util.Objects;

public class s_2 {
    public String path;

    public static s_2 b(String path) {
        s_2 f = new s_2();
        f.path = path;
        return f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && Objects.equals(path, ((s_2) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
