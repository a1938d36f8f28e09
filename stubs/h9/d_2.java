// Stand-in for the FlutterFire Firestore plugin's instance lookup (obfuscated h9.d_2).
package h9;

import com.google.firebase.firestore.FirebaseFirestore;

public class d_2 {
    public static FirebaseFirestore a(m_2 app) {
        return app.firestore;
    }
}
