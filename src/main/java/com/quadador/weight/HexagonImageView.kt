/*
 * Clips an ImageView's drawing to a regular hexagon centred in the view, with a radius of half the
 * shorter side; the path is rebuilt on every draw, so it follows size changes.
 */
package com.quadador.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class HexagonImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        path.reset()
        // Vertices every 60° from angle 0 put points left and right. For example, a 200x100 view
        // gets radius 50 and a first vertex at (150, 50).
        for (i in 0 until 6) {
            val angle = Math.toRadians(60.0 * i)
            val x = width / 2f + radius * cos(angle).toFloat()
            val y = height / 2f + radius * sin(angle).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
