// Stand-in for MobTech's SDK: reads a push intent as [data URI, extras as JSON], null with no extras.
package com.mob.pushsdk

import android.content.Intent
import org.json.JSONArray
import org.json.JSONObject

object MobPushUtils {
    fun parseSchemePluginPushIntent(intent: Intent): JSONArray? {
        val extras = intent.extras ?: return null
        val message = JSONObject()
        for (key in extras.keySet()) message.put(key, extras.get(key))
        return JSONArray().put(intent.dataString).put(message)
    }
}
