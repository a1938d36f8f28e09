// Stand-in for FirebaseRemoteConfig (obfuscated a7.f_2): its background executor and the custom signals set on it.
package a7;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class f_2 {
    public Executor b = ForkJoinPool.commonPool();
    public Map<String, String> signals = new HashMap<>();
}
