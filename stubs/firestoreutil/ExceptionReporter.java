// Stand-in for the FlutterFire Firestore exception handler: passes the exception to the listener.
package firestoreutil;

import firebasecore.BundleListener;

public class ExceptionReporter {
    public static void handleException(BundleListener l, Exception e) {
        l.error(e);
    }
}
