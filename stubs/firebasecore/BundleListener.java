// Stand-in for the FlutterFire pigeon Result used by named-query loads.
package firebasecore;

public interface BundleListener {
    void success(Object v);

    void error(Throwable e);
}
