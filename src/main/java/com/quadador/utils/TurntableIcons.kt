/*
 * Turns the turntable_colors string array into colour ints with Color.parseColor, keeping resource
 * order.
 */
package com.quadador.utils

import android.content.Context
import android.graphics.Color
import com.quadador.R

object TurntableIcons {
    fun getIcons(context: Context): Array<Int> =
        context.resources.getStringArray(R.array.turntable_colors).map { Color.parseColor(it) }.toTypedArray()
}
