/*
 * Drives MainActivity under Robolectric with intents built from key=value extras, then reads what
 * reached the stubbed Dart side, which logs each channel call under the tag Dart. Launch replays
 * the intents in the push system property: the first starts the activity and later ones arrive
 * through newIntent.
 */
package com.talsadex.eco_ems

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Splits "id=42,x=1" into the string extras id="42" and x="1".
 */
fun push(extras: String) = Intent().apply {
    extras.split(",").forEach { val (k, v) = it.split("="); putExtra(k, v) }
}

// The start: the host's part (README).
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        val intents = System.getProperty("push").split(";").map(::push)
        val app = buildActivity(MainActivity::class.java, intents[0]).setup()
        intents.drop(1).forEach { app.newIntent(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun notificationsReachFlutter() {
        buildActivity(MainActivity::class.java, push("id=42")).setup().newIntent(push("id=43"))
        val sent = "notification_channel onNotificationClicked "
        assertEquals(listOf("$sent{\"id\":\"42\"}", "$sent{\"id\":\"43\"}"), log("Dart"))
    }

    @Test
    fun plainStartSendsNothingAndBadPushIsLogged() {
        // A NaN extra makes JSONObject.put throw in the MobPushUtils stub; the test then expects
        // one MainActivity log line and no Dart call.
        buildActivity(MainActivity::class.java).setup().newIntent(Intent().putExtra("n", Double.NaN))
        assertEquals(listOf<String>(), log("Dart"))
        assertEquals(1, log("MainActivity").size)
    }
}
