/*
 * Shows the UserTreaty layout and closes on back; BaseActivity runs Dagger injection before the
 * content view is set.
 */
package com.quadador.ui.settings

import android.os.Bundle
import com.quadador.databinding.UserTreatyBinding
import com.quadador.ui.base.BaseActivity

class UserTreatyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UserTreatyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener { finish() }
    }
}
