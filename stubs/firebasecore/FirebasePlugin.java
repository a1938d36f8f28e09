// Stand-in for FlutterFire core's FlutterFirebaseCorePlugin: auth domains and app context.
package firebasecore;

import android.content.Context;
import java.util.HashMap;

public class FirebasePlugin {
    public static HashMap<String, String> customAuthDomain = new HashMap<>();
    public Context applicationContext;
}
