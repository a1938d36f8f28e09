// Stand-in for Flutter's FlutterEngine: holds one DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    public DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context c) {
    }
}
