// Stand-in for the FlutterFire Firestore pigeon app: the Firestore instance it names.
package firestoreplugin;

import com.google.firebase.firestore.FirebaseFirestore;

public class BundleLoader {
    public FirebaseFirestore firestore;
}
