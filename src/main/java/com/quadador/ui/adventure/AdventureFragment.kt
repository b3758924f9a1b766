/*
 * Dice screen that shows one to six dice, adds or removes one die per tap, and rolls the visible
 * dice by giving each a random face image. The count field records how many dice are visible.
 * Every button that changes it goes through showDice, which also updates the label and each die's
 * visibility.
 */
package com.quadador.ui.adventure

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quadador.R
import com.quadador.databinding.DiceFragmentBinding
import com.quadador.ui.settings.SettingsActivity

class AdventureFragment : Fragment() {
    private lateinit var binding: DiceFragmentBinding
    private lateinit var dice: List<ImageButton>
    private var count = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dice = DICE_VIEWS.map { view.findViewById<ImageButton>(it) }
        // Clamped to six: at count 6 a tap still calls showDice(6).
        binding.addDiceView.setOnClickListener { showDice(minOf(count + 1, 6)) }
        // Clamped to one, so the last die can never be removed.
        binding.removeDiceView.setOnClickListener { showDice(maxOf(count - 1, 1)) }
        binding.resetButton.setOnClickListener { showDice(1) }
        binding.startButton.setOnClickListener {
            // Only the first count dice are rolled, and these are exactly the visible ones; with
            // count 2, dice 1 and 2 get random faces while 3 to 6 stay hidden.
            dice.take(count).forEach { it.setImageResource(FACES.random()) }
        }
        binding.settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        showDice(count)
    }

    private fun showDice(count: Int) {
        this.count = count
        binding.root.findViewById<TextView>(R.id.dice_count_view).text = count.toString()
        // Indices below count are shown and the rest are GONE; with count 3, indices 0 to 2 are
        // visible.
        dice.forEachIndexed { i, die -> die.visibility = if (i < count) View.VISIBLE else View.GONE }
    }

    companion object {
        private val DICE_VIEWS = listOf(
            R.id.dice_1_view, R.id.dice_2_view, R.id.dice_3_view,
            R.id.dice_4_view, R.id.dice_5_view, R.id.dice_6_view
        )
        val FACES = listOf(
            R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6
        )
    }
}
