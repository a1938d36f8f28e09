// Stand-in for the FlutterFire Firestore pigeon app (obfuscated h9.m_2): the Firestore instance it names.
package h9;

import com.google.firebase.firestore.FirebaseFirestore;

public class m_2 {
    public FirebaseFirestore firestore;
}
