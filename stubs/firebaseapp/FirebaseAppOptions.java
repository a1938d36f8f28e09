// Stand-in for FirebaseOptions (the SDK's): holds the app's settings.
package firebaseapp;

public class FirebaseAppOptions {
    public String appId, apiKey, databaseUrl, trackingId, messagingSenderId, storageBucket, projectId;

    public FirebaseAppOptions(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId, String storageBucket, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.trackingId = trackingId;
        this.messagingSenderId = messagingSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }
}
