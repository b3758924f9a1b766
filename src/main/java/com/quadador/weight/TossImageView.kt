/*
 * Plays a coin flip on this ImageView. The landing side is chosen at random before the animation
 * starts. Each time FlipAnimation reports a new side, the coin_front or coin_back drawable is
 * swapped in. When the two-second animation ends, the pre-chosen side is handed to the callback.
 */
package com.quadador.weight

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ImageView
import com.quadador.R
import com.quadador.anim.FlipAnimation
import kotlin.random.Random

class TossImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    fun toss(rotateX: Int, rotateY: Int, onTossEnd: (side: Int) -> Unit) {
        val side = if (Random.nextBoolean()) FRONT else BACK
        val animation = FlipAnimation(5, rotateX, rotateY, 0, side)
        animation.duration = 2000
        animation.setFlipListener(object : FlipAnimation.FlipListener {
            override fun onSideChanged(newSide: Int, anim: FlipAnimation) {
                setImageResource(if (newSide == FRONT) R.drawable.coin_front else R.drawable.coin_back)
            }

            override fun onAnimationStart(animation: Animation) {}

            // The callback gets the side chosen up front, not the last side the listener reported.
            override fun onAnimationEnd(animation: Animation) = onTossEnd(side)

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animation)
    }

    companion object {
        const val FRONT = 1
        const val BACK = -1
    }
}
