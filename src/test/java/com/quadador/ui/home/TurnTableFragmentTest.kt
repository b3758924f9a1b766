/*
 * Spins the turntable home screen, reached with home_model true. It checks that the wheel holds
 * the default options and that go is disabled while the wheel turns. It also checks that the
 * result lands in the title and that reset brings back the default title.
 */
package com.quadador.ui.home

import android.os.Looper
import android.widget.TextView
import com.quadador.MainActivity
import com.quadador.R
import com.quadador.agreePrivacy
import com.quadador.defaultEats
import com.quadador.namesOf
import com.quadador.waitUntil
import com.quadador.weight.TurntableView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TurnTableFragmentTest {
    @Test
    fun wheelSpinsToOneOfTheDefaultOptionsAndResetRestoresTheTitle() {
        agreePrivacy(homeModel = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.module_title_view)
        val wheel = activity.findViewById<TurntableView>(R.id.turntable)
        // Wait for module 1 to load before reading the wheel's names.
        waitUntil { title.text == activity.getString(R.string.default_module_title) }
        assertEquals(defaultEats(), namesOf(wheel))

        val go = activity.findViewById<android.view.View>(R.id.go_iv)
        go.performClick()
        // Go stays unclickable while the spin runs, so a second spin cannot start on top of it.
        assertFalse(go.isClickable)
        // Five seconds on the main looper lets the spin finish and re-enable go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(go.isClickable)
        assertTrue(title.text.toString() in defaultEats())

        activity.findViewById<android.view.View>(R.id.reset_button).performClick()
        assertEquals(activity.getString(R.string.default_module_title), title.text.toString())
    }
}
