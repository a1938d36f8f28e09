// Stand-in for Firestore's DocumentKey (obfuscated K6.h_2): equal by path.
package K6;

import java.util.Objects;

public class h_2 {
    public String path;

    public h_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Objects.equals(path, ((h_2) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
