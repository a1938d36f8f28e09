// Stand-in for the FlutterFire Firestore pigeon document request (obfuscated h9.i_2).
package h9;

import java.util.Map;

public class i_2 {
    public String a;
    public Map<Object, Object> b;
    public WriteOptions c;
    public Object d;
    public Object e;
}
