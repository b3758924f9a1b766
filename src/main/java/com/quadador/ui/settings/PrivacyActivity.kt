/*
 * Shows the privacy layout and closes on back; BaseActivity runs injection before the content view
 * is set.
 */
package com.quadador.ui.settings

import android.os.Bundle
import com.quadador.databinding.PrivacyBinding
import com.quadador.ui.base.BaseActivity

class PrivacyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener { finish() }
    }
}
