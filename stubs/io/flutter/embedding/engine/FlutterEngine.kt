// Stand-in for Flutter's embedding: an engine whose Dart side is a logging messenger.
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

/**
 * Takes no Context, unlike Flutter's FlutterEngine, and runs no Dart code.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
}

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
