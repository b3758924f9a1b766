/*
 * Checks the first screen after launch: the home destination is current, the home tab icon is lit
 * and the coin tab icon is dark. It also renders the window's decor view to
 * target/start-screen.png and prints the path, so the screen can be looked at by eye.
 */
package com.quadador

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appStartsOnHomeWithHomeTabLit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.module_title_view)
        // The title switching to the default module title shows the module has loaded.
        waitUntil { title.text == activity.getString(R.string.default_module_title) }

        assertEquals(R.id.home_fragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals(R.mipmap.main_bottom_home_icon, iconOf(activity, R.id.home_icon))
        assertEquals(R.mipmap.main_bottom_coin_dark_icon, iconOf(activity, R.id.coin_icon))

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen picture: " + file.absolutePath)
    }

    /**
     * Returns the resource id the view's background drawable was created from, read through its
     * Robolectric shadow, so icons are compared by resource id.
     */
    private fun iconOf(activity: MainActivity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).background).createdFromResId
}
