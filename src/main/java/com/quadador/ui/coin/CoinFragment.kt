/*
 * Coin screen that tosses a TossImageView and counts how many results landed on each side. Both
 * toss buttons call toss with different arguments but pass the same countSide callback, so each
 * callback increments exactly one counter, and reset sets both counters to zero. The counters are
 * stored in the fragment, not the view, and showCounts redraws them after every change.
 */
package com.quadador.ui.coin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadador.databinding.CoinFragmentBinding
import com.quadador.ui.settings.SettingsActivity
import com.quadador.weight.TossImageView

class CoinFragment : Fragment() {
    private lateinit var binding: CoinFragmentBinding
    private var frontCount = 0
    private var reverseCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CoinFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.upButton.setOnClickListener { binding.tossImageView.toss(1, 0, ::countSide) }
        binding.rhombusButton.setOnClickListener { binding.tossImageView.toss(1, 1, ::countSide) }
        binding.resetButton.setOnClickListener {
            frontCount = 0
            reverseCount = 0
            showCounts()
        }
        binding.settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        // Also redraws the counts when the view is recreated while the fragment keeps its
        // counters.
        showCounts()
    }

    private fun countSide(side: Int) {
        // Any side value other than TossImageView.FRONT is counted as reverse.
        if (side == TossImageView.FRONT) frontCount++ else reverseCount++
        showCounts()
    }

    private fun showCounts() {
        binding.fontCountView.text = frontCount.toString()
        binding.reverseCountView.text = reverseCount.toString()
    }
}
