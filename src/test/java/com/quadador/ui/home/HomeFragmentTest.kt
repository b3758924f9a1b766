/*
 * Checks the hive home screen and BeehiveLayoutManager. The first case drives MainActivity: the
 * default options fill the hive, play writes a selected option into the title, and tapping a cell
 * unselects it on screen and, a little later, in stored module 1. The other cases lay out a bare
 * RecyclerView of blank views, with no activity, so that only the layout manager decides where
 * cells go.
 */
package com.quadador.ui.home

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadador.MainActivity
import com.quadador.R
import com.quadador.agreePrivacy
import com.quadador.database
import com.quadador.defaultEats
import com.quadador.utils.BeehiveLayoutManager
import com.quadador.utils.ModuleUtils
import com.quadador.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun hiveShowsOptionsPlayDrawsSelectedAndTapUnselects() {
        agreePrivacy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.module_title_view)
        val cells = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Cells appear only after the module has loaded, so wait for the first child.
        waitUntil { cells.childCount > 0 }
        val adapter = cells.adapter as BeehiveAdapter
        assertEquals(defaultEats(), adapter.items.map { it.name })

        activity.findViewById<View>(R.id.play_button).performClick()
        assertTrue(title.text.toString() in defaultEats())

        // Tapping cell 0 hides its chooseView, which marks the option as unselected.
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil {
            val cell = cells.findViewHolderForAdapterPosition(0) as BeehiveAdapter.ViewHolder?
            cell?.binding?.chooseView?.visibility == View.GONE
        }
        val unselected = defaultEats()[0]
        // Thirty plays that never land on the unselected option show that play draws only from
        // selected options.
        repeat(30) {
            activity.findViewById<View>(R.id.play_button).performClick()
            assertNotEquals(unselected, title.text.toString())
        }
        // The selection change reaches the database off the main thread, so poll until module 1
        // stores the option as unselected.
        waitUntil {
            val stored = runBlocking { database().chooseModuleDao().findById(1)!! }
            !ModuleUtils.getModules(stored.content).first { it.name == unselected }.isSelected
        }
    }

    @Test
    fun beehiveFramesDoNotOverlap() {
        // Thirteen cells in a 1000-wide, 4000-tall list all fit, so all 13 are laid out as
        // children.
        val recyclerView = beehive(13, 4000)
        assertEquals(13, recyclerView.childCount)
        val centres = (0 until 13).map {
            val child = recyclerView.getChildAt(it)
            // Cells are treated as 200-pixel squares, so each centre is 100 pixels in from the
            // cell's left and top edges.
            assertEquals(200, child.width)
            PointF(child.left + 100f, child.top + 100f)
        }
        // Two flat-top hexagons of radius r overlap only when one centre lies inside the hexagon of
        // radius 2r around the other.
        for (i in centres.indices) for (j in i + 1 until centres.size) {
            // Example: two centres 200 apart at the same height give dy 0 and √3·200 ≈ 346, which
            // is not below 200·√3, so neighbours that merely touch pass.
            val dx = abs(centres[i].x - centres[j].x)
            val dy = abs(centres[i].y - centres[j].y)
            assertFalse("$i overlaps $j", dy < 200 * sqrt(3f) / 2 && sqrt(3f) * dx + dy < 200 * sqrt(3f))
        }
    }

    @Test
    fun beehiveScrollFollowsTheDragDownToTheLastRow() {
        val recyclerView = beehive(30, 600)
        val firstTop = recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.top
        // A 40-pixel scroll must move cell 0 up by exactly 40, keeping drag and offset in step.
        recyclerView.scrollBy(0, 40)
        assertEquals(firstTop - 40, recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.top)

        // An oversized scroll is clamped at the end, so the last cell's bottom rests on the list's
        // bottom edge at 600.
        recyclerView.scrollBy(0, 100_000)
        val last = recyclerView.findViewHolderForAdapterPosition(29)!!.itemView
        assertEquals(600, last.bottom)
    }

    /**
     * Builds a 1000-wide RecyclerView of count empty views at the given height, then measures it
     * exactly and lays it out directly, so the children are placed without a window.
     */
    private fun beehive(count: Int, height: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = BeehiveLayoutManager(context, 5)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = count
        }
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1000, height)
        return recyclerView
    }
}
