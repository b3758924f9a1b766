/*
 * Checks picking and editing modules. With home_model on, the module dialog lists the stored
 * modules, and picking one puts its options on the wheel and saves its id under
 * choose_module_id_key. TableModuleEditActivity creates a new module, and ModuleEditActivity edits
 * the module named by EXTRA_MODULE_ID. Both write only when save_view is tapped, which also
 * finishes them, and back_view finishes without storing anything.
 */
package com.quadador.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.quadador.MainActivity
import com.quadador.R
import com.quadador.agreePrivacy
import com.quadador.database
import com.quadador.utils.ModuleUtils
import com.quadador.vo.ChooseModule
import com.quadador.vo.ModuleItem
import com.quadador.namesOf
import com.quadador.waitUntil
import com.quadador.weight.TurntableView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ModuleEditingTest {
    /**
     * A getter, so each use goes through the current database instance.
     */
    private val dao get() = database().chooseModuleDao()

    @Test
    fun pickingAModuleInTheDialogShowsItOnTheWheel() {
        agreePrivacy(homeModel = true)
        // Inserted with id 0, so it becomes module 2, next to the default module 1.
        runBlocking { dao.insert(arrayOf(ChooseModule(0, "Drinks", ModuleUtils.toContent(listOf(ModuleItem("Tea"), ModuleItem("Milk")))))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.module_title_view)
        // The default module 1 is shown first, so the later pick has to change the title.
        waitUntil { title.text == activity.getString(R.string.default_module_title) }

        activity.findViewById<View>(R.id.module_button).performClick()
        lateinit var dialog: ModuleDialogFragment
        // The dialog fragment sits two child fragment managers below the activity's single
        // fragment. The wait lasts until it has bound both stored modules, newest (Drinks) first,
        // and only then is the fragment captured.
        waitUntil {
            val shown = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ModuleDialogFragment>().firstOrNull()
            // shown.also { dialog = it } != null stores the found fragment as a side effect of the
            // condition.
            shown?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 && shown.also { dialog = it } != null
        }
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Drinks", rows.getChildAt(0).findViewById<TextView>(R.id.title_view).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.root_view).performClick()
        waitUntil { title.text == "Drinks" }

        assertEquals(listOf("Tea", "Milk"), namesOf(activity.findViewById(R.id.turntable)))
        // The stored id must be 2; reading with default 1 would match the default module, so only
        // 2 shows that the pick was saved.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("choose_module_id_key", 1))
    }

    @Test
    fun tableEditorStoresANewModule() {
        val activity = Robolectric.buildActivity(TableModuleEditActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { true }
        // Tapping the name group opens the text dialog that answerEditDialog fills in.
        activity.findViewById<View>(R.id.module_name_group).performClick()
        answerEditDialog("Drinks")
        assertEquals("Drinks", activity.findViewById<TextView>(R.id.module_name_view).text.toString())
        activity.findViewById<View>(R.id.add_button).performClick()
        activity.findViewById<View>(R.id.add_button).performClick()
        waitUntil { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<EditText>(R.id.title_view).setText("Tea")
        rows.getChildAt(1).findViewById<EditText>(R.id.title_view).setText("Milk")
        // Deleting row 0, Tea, leaves Milk as the only option that gets saved.
        rows.getChildAt(0).findViewById<View>(R.id.delete_button).performClick()
        activity.findViewById<View>(R.id.save_view).performClick()
        waitUntil { activity.isFinishing }

        // The new module gets id 2 because only the default module 1 existed.
        val module = runBlocking { dao.findById(2)!! }
        assertEquals("Drinks", module.title)
        assertEquals(listOf(ModuleItem("Milk")), ModuleUtils.getModules(module.content))
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }

    @Test
    fun hiveEditorRenamesAnOption() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ModuleEditActivity::class.java)
            .putExtra(ModuleEditorActivity.EXTRA_MODULE_ID, 1)
        val activity = Robolectric.buildActivity(ModuleEditActivity::class.java, intent).setup().get()
        val cells = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { cells.findViewHolderForAdapterPosition(0) != null }
        // The hive adapter reports 9 items while module 1 holds 8 options. After cell 0 is
        // renamed, the saved module still has 8, so the extra item is not stored as an option.
        assertEquals(9, cells.adapter!!.itemCount)
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        answerEditDialog("Ramen")
        activity.findViewById<View>(R.id.save_view).performClick()
        waitUntil { activity.isFinishing }

        val options = ModuleUtils.getModules(runBlocking { dao.findById(1)!! }.content)
        assertEquals("Ramen", options[0].name)
        assertEquals(8, options.size)
    }

    @Test
    fun backWithoutSavingStoresNothing() {
        val activity = Robolectric.buildActivity(TableModuleEditActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.add_button).performClick()
        activity.findViewById<View>(R.id.back_view).performClick()
        assertTrue(activity.isFinishing)
        waitUntil { true }
        // Only the default module remains, so the row added before going back was never stored.
        assertEquals(1, runBlocking { dao.findAll() }.size)
    }

    /**
     * Fills content_view of the latest dialog and taps send_view to confirm the text.
     */
    private fun answerEditDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.content_view).setText(text)
        dialog.findViewById<View>(R.id.send_view).performClick()
    }
}
