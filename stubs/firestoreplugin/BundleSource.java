// Stand-in for the FlutterFire Firestore plugin's instance lookup: the app's Firestore.
package firestoreplugin;

import com.google.firebase.firestore.FirebaseFirestore;

public class BundleSource {
    public static FirebaseFirestore getFirestore(BundleLoader l) {
        return l.firestore;
    }
}
