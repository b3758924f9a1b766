/*
 * Walks through the settings screen from MainActivity. It checks the shown version, the privacy
 * and user-treaty text pages, the store and mail intents, and the back buttons. Robolectric only
 * records started intents instead of launching them. So each step takes the next recorded intent,
 * checks its target class and builds that activity by hand from the intent.
 */
package com.quadador.ui.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quadador.MainActivity
import com.quadador.R
import com.quadador.agreePrivacy
import com.quadador.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsShowsVersionOpensTextsStoreAndMailAndCloses() {
        agreePrivacy(homeModel = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Wait until the turntable screen is laid out before tapping settings.
        waitUntil { main.findViewById<View>(R.id.turntable) != null }
        main.findViewById<View>(R.id.settings_button).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, next(main, SettingsActivity::class.java)).setup().get()
        assertEquals("1.0", settings.findViewById<TextView>(R.id.version_view).text.toString())

        settings.findViewById<View>(R.id.privacy_view).performClick()
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, next(settings, PrivacyActivity::class.java)).setup().get()
        assertEquals(settings.getString(R.string.privacy_policy), privacy.findViewById<TextView>(R.id.privacy_view).text.toString())
        settings.findViewById<View>(R.id.user_treaty_view).performClick()
        val treaty = Robolectric.buildActivity(UserTreatyActivity::class.java, next(settings, UserTreatyActivity::class.java)).setup().get()
        assertEquals(settings.getString(R.string.user_treaty), treaty.findViewById<TextView>(R.id.user_treaty_view).text.toString())
        // Back on a text page finishes only that page, so settings stays open for the taps that
        // follow.
        treaty.findViewById<View>(R.id.back_view).performClick()
        assertTrue(treaty.isFinishing)

        settings.findViewById<View>(R.id.comment_view).performClick()
        // The rate entry opens the store page for package com.quadador with ACTION_VIEW on a
        // market URI.
        val store = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.quadador", store.dataString)
        settings.findViewById<View>(R.id.our_view).performClick()
        // nextStartedActivity removes intents in order, so each call returns the intent from the
        // tap just before it.
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + settings.getString(R.string.email_address), mail.dataString)

        settings.findViewById<View>(R.id.back_view).performClick()
        assertTrue(settings.isFinishing)
    }

    /**
     * Takes the next intent the activity started and fails unless it targets the expected class,
     * so the caller can build that activity from it.
     */
    private fun next(activity: android.app.Activity, expected: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }
}
