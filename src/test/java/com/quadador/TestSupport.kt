/*
 * Helpers shared by the Robolectric checks: pumping the main looper until a condition holds,
 * presetting consent and home_model, and reaching the database, the default options and a wheel's
 * private names list.
 */
package com.quadador

import android.os.Looper
import androidx.preference.PreferenceManager
import com.quadador.db.SmallDecisionDatabase
import com.quadador.weight.TurntableView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper, then checks the condition, sleeping 10 ms between tries so that
 * background threads can post their results. It fails with "timed out" after about 10 seconds.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

fun agreePrivacy(homeModel: Boolean = false) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putInt("first_show_privacy_dialog", 1).putBoolean("home_model", homeModel).commit()
}

fun database() = SmallDecisionDatabase.getInstance()

fun defaultEats(): List<String> = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.default_eats).toList()

/**
 * Reads the private names field of TurntableView by reflection; the cast to List<String> is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun namesOf(wheel: TurntableView): List<String> =
    TurntableView::class.java.getDeclaredField("names").apply { isAccessible = true }.get(wheel) as List<String>
