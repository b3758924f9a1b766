/*
 * Fragment base that runs Dagger support injection in onAttach, before super.onAttach, so injected
 * fields exist before creation.
 */
package com.quadador.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
