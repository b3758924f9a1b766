/*
 * Covers the first-launch privacy dialog and bottom-tab navigation. Consent is stored as int 1
 * under first_show_privacy_dialog in the default shared preferences, and once it is there no new
 * dialog appears on a later launch. The home_model flag picks which screen the home tab opens.
 */
package com.quadador

import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyAndTabsTest {
    /**
     * A getter, so each access reads the preferences of the running application.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun agreeingStoresConsentAndTheDialogIsNotShownAgain() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, preferences.getInt("first_show_privacy_dialog", 0))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The latest dialog is still the first one, so the second launch showed no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun disagreeingFinishesAndStoresNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(activity.isFinishing)
        // Cancelling finishes the activity and leaves the consent key absent rather than storing
        // 0.
        assertFalse(preferences.contains("first_show_privacy_dialog"))
    }

    @Test
    fun tabsOpenTheirDestinationsAndLightTheirIcons() {
        agreePrivacy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // Taps a tab, waits for its destination to become current, then checks that its icon
        // switched to the lit resource.
        fun tap(button: Int, destination: Int, litIcon: Int, litRes: Int) {
            activity.findViewById<View>(button).performClick()
            waitUntil { navController.currentDestination!!.id == destination }
            assertEquals(litRes, shadowOf(activity.findViewById<ImageView>(litIcon).background).createdFromResId)
        }
        tap(R.id.coin_button, R.id.coin_fragment, R.id.coin_icon, R.mipmap.main_bottom_coin_icon)
        assertEquals(R.mipmap.main_bottom_home_dark_icon, shadowOf(activity.findViewById<ImageView>(R.id.home_icon).background).createdFromResId)
        // Tapping the coin tab again while it is selected must keep the same back stack entry, so
        // no second copy of the destination is pushed.
        val entry = navController.currentBackStackEntry
        activity.findViewById<View>(R.id.coin_button).performClick()
        waitUntil { true }
        assertEquals(entry, navController.currentBackStackEntry)
        tap(R.id.dice_button, R.id.adventure_fragment, R.id.dice_icon, R.mipmap.main_bottom_dice_icon)
        assertEquals(R.mipmap.main_bottom_coin_dark_icon, shadowOf(activity.findViewById<ImageView>(R.id.coin_icon).background).createdFromResId)
        // With home_model true, the home tab opens turn_table_fragment instead of home_fragment.
        // commit() writes synchronously, so the next tap sees the new value.
        preferences.edit().putBoolean("home_model", true).commit()
        tap(R.id.home_button, R.id.turn_table_fragment, R.id.home_icon, R.mipmap.main_bottom_home_icon)
    }
}
