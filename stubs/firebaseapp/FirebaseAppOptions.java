// Stand-in for FirebaseOptions (the SDK's): holds the app's settings.
package firebaseapp;

public class FirebaseAppOptions {
    public String appId, apiKey, projectId;

    public FirebaseAppOptions(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId, String storageBucket, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.projectId = projectId;
    }
}
