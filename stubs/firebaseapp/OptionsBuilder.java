// Stand-in for FirebaseOptions.Builder: holds the API key.
package firebaseapp;

public class OptionsBuilder {
    public String apiKey;
}
