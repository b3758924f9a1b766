package com.quadador

import android.os.Looper
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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

fun database() = com.quadador.db.SmallDecisionDatabase.getInstance()

fun defaultEats(): List<String> = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.default_eats).toList()
