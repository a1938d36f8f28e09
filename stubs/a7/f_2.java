// Stand-in for FirebaseRemoteConfig (obfuscated a7.f_2): its executor and the custom signals set on it.
package a7;

import java.util.concurrent.Executor;

public class f_2 {
    public Executor b;
    public O8.f_2 signals;
}
