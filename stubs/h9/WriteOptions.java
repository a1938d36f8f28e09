// Stand-in for the FlutterFire Firestore pigeon set-options: merge flag and merge fields.
package h9;

import java.util.List;

public class WriteOptions {
    public Boolean a;
    public List<?> b;
}
