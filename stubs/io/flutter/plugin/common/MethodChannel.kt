// Stand-in for Flutter's embedding: the Dart side logs each call that reaches it under the tag Dart.
package io.flutter.plugin.common

import android.util.Log

class BinaryMessenger {
    /**
     * In Flutter, BinaryMessenger is an interface that sends encoded ByteBuffer messages, but here
     * it only logs the channel, the method and the arguments' toString.
     */
    fun send(channel: String, method: String, arguments: Any?) {
        Log.i("Dart", "$channel $method $arguments")
    }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    /**
     * No codec is used, so the arguments are never encoded and a JSONObject shows up in the log as
     * its JSON text.
     */
    fun invokeMethod(method: String, arguments: Any?) = messenger.send(name, method, arguments)
}
