// Stand-in for FlutterFire core's pigeon options message.
package firebasecore;

public class FirebaseOptions {
    public String apiKey, appId, databaseUrl, trackingId, messagingSenderId, storageBucket, projectId, authDomain;
}
