// Stand-in for Flutter's embedding: makes an engine when created and hands it to configureFlutterEngine.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragmentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flutter's real activity hosts a FlutterFragment that runs the Dart app, but here no UI
        // or Dart code runs; only the hook is called with a new engine.
        configureFlutterEngine(FlutterEngine())
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
