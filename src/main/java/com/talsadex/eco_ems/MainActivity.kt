/*
 * Forwards push-notification payloads to Flutter from the intent that starts the activity and from
 * intents delivered later. configureFlutterEngine creates the method channel, initializes the push
 * SDK and handles the starting intent, and onNewIntent repeats the same parsing for later intents.
 * Both take the JSON object at index 1 of the parsed array and pass its text to sendDataToFlutter,
 * which invokes "onNotificationClicked" on the channel.
 */
package com.talsadex.eco_ems

import android.content.Intent
import android.util.Log

import com.mob.MobSDK
import com.mob.pushsdk.MobPushUtils

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterFragmentActivity() {
    private val TAG = "MainActivity"
    private val CHANNEL = "notification_channel"
    /**
     * Null until configureFlutterEngine runs, so any send before then is skipped without error.
     */
    private var methodChannel: MethodChannel? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Created before the initial intent is parsed so that its payload can be delivered.
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)

        // 初始化SDK
        MobSDK.init(application)

        // 处理initialIntent
        try {
            // 使用MobPushUtils解析Intent
            val messageArray = MobPushUtils.parseSchemePluginPushIntent(intent)

            // 解析后的数据在JSONArray的索引1位置
            messageArray?.optJSONObject(1)?.let { messageObj ->
                // 发送到Flutter
                sendDataToFlutter(messageObj.toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing push intent: ${e.message}")
        }
    }

    /**
     * 处理新的Intent（例如当应用已在前台时接收到通知点击）
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent() below returns it instead of the launch intent.
        setIntent(intent) // 更新Intent

        try {
            // 使用MobPushUtils解析Intent
            val messageArray = MobPushUtils.parseSchemePluginPushIntent(getIntent())

            // 解析后的数据在JSONArray的索引1位置
            messageArray?.optJSONObject(1)?.let { messageObj ->
                // 发送到Flutter
                sendDataToFlutter(messageObj.toString())
            }
        } catch (e: Exception) {
            // A parse failure is only logged, so Flutter receives nothing for this intent.
            Log.e(TAG, "Error parsing push intent: ${e.message}")
        }
    }

    /**
     * 将通知数据发送到Flutter
     */
    private fun sendDataToFlutter(data: String) {
        try {
            // The payload arrives in Flutter as a JSON string, not a map.
            methodChannel?.invokeMethod("onNotificationClicked", data)
        } catch (e: Exception) {
            Log.e(TAG, "Error sending data to Flutter: ${e.message}")
        }
    }
}
