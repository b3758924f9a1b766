/*
 * Robolectric checks of the coin and dice tabs of MainActivity. Each case stores privacy consent,
 * launches the activity and taps a bottom tab. It then presses the tab's buttons and reads back
 * the counters and the visible dice.
 */
package com.quadador

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoinAndDiceTest {
    private fun open(tab: Int): MainActivity {
        agreePrivacy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(tab).performClick()
        // Running the main looper idle once lets the tab navigation finish before views are looked
        // up.
        waitUntil { true }
        return activity
    }

    @Test
    fun finishedTossCountsOneSideAndResetZeroesBoth() {
        val activity = open(R.id.coin_button)
        val front = activity.findViewById<TextView>(R.id.font_count_view)
        val reverse = activity.findViewById<TextView>(R.id.reverse_count_view)
        activity.findViewById<View>(R.id.up_button).performClick()
        // Advancing the main looper by three seconds outlasts the 2000 ms toss animation, so its
        // end callback has updated a counter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Either side may win, so the two counters are compared as a set: one shows 1 and the
        // other 0.
        assertEquals(setOf("0", "1"), setOf(front.text.toString(), reverse.text.toString()))

        activity.findViewById<View>(R.id.reset_button).performClick()
        assertEquals(listOf("0", "0"), listOf(front.text.toString(), reverse.text.toString()))
    }

    @Test
    fun diceCountStaysWithinOneToSixAndTheShownDiceFollowIt() {
        val activity = open(R.id.dice_button)
        val count = activity.findViewById<TextView>(R.id.dice_count_view)
        val dice = listOf(R.id.dice_1_view, R.id.dice_2_view, R.id.dice_3_view, R.id.dice_4_view, R.id.dice_5_view, R.id.dice_6_view)
            .map { activity.findViewById<View>(it) }
        fun shown() = dice.count { it.visibility == View.VISIBLE }

        // Removing at the starting count still leaves 1, and seven adds from 1 stop at 6, so the
        // count is held within 1 to 6 and the number of visible dice follows it.
        activity.findViewById<View>(R.id.remove_dice_view).performClick()
        assertEquals("1", count.text.toString())
        repeat(7) { activity.findViewById<View>(R.id.add_dice_view).performClick() }
        assertEquals("6", count.text.toString())
        assertEquals(6, shown())
        activity.findViewById<View>(R.id.remove_dice_view).performClick()
        assertEquals(5, shown())
        activity.findViewById<View>(R.id.reset_button).performClick()
        assertEquals("1", count.text.toString())
        assertEquals(1, shown())
    }
}
