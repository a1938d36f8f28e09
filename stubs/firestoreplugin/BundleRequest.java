// Stand-in for the FlutterFire Firestore pigeon get-options: source and server timestamp behaviour.
package firestoreplugin;

public class BundleRequest {
    public String source;
    public String serverTimestampBehavior;
}
