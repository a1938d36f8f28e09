// Stand-in for FlutterFire core's initialize-app result: holds the app.
package firebasecore;

public class InitializeResult {
    public firebaseapp.FirebaseAppInstance app;

    public InitializeResult(firebaseapp.FirebaseAppInstance app) {
        this.app = app;
    }
}
