// Stand-in for FlutterFire core's app-initialization runnable: completes the task with the result.
package firebasecore;

import tasks.TaskSource;

public class FirebaseInitTask implements Runnable {
    public firebaseapp.FirebaseAppInstance app;
    public TaskSource<Object> ts;

    public FirebaseInitTask(FirebasePlugin p, firebaseapp.FirebaseAppInstance app, TaskSource<Object> ts) {
        this.app = app;
        this.ts = ts;
    }

    public void run() {
        ts.setResult(new InitializeResult(app));
    }
}
