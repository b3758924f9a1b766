/*
 * Settings screen that shows the app's version name and links to the privacy and user treaty
 * screens, to an app-store page for this package, and to an email draft. The store and email
 * intents run inside runCatching, so when the device has no app to handle them the tap does
 * nothing instead of crashing.
 */
package com.quadador.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.quadador.R
import com.quadador.databinding.SettingsBinding
import com.quadador.ui.base.BaseActivity

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionView.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.privacyView.setOnClickListener { startActivity(Intent(this, PrivacyActivity::class.java)) }
        binding.userTreatyView.setOnClickListener { startActivity(Intent(this, UserTreatyActivity::class.java)) }
        binding.commentView.setOnClickListener {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
        }
        // The address is the text already set in the layout's email view.
        val email = binding.root.findViewById<TextView>(R.id.email_view).text
        binding.ourView.setOnClickListener {
            runCatching { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }
        }
        binding.backView.setOnClickListener { finish() }
    }
}
