// Stand-in for the FlutterFire Firestore pigeon batch write (obfuscated h9.z_2): type code, path, data, options.
package h9;

import java.util.Map;

public class z_2 {
    public int a;
    public String b;
    public Map<Object, Object> c;
    public WriteOptions d;
}
