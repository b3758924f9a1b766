/*
 * Steps a FlipAnimation frame by frame with a linear interpolator. It records each reported side
 * with the millisecond it appeared and checks that the side changes only when the rotation crosses
 * the 90° and 270° points, not on every frame.
 */
package com.quadador.anim

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlipAnimationTest {
    @Test
    fun sideFlipsBetween90And270DegreesOncePerCrossing() {
        val sides = ArrayList<Pair<Int, Long>>()
        val animation = FlipAnimation(2, 1, 0, 0, 1)
        animation.duration = 720
        animation.interpolator = LinearInterpolator()
        // initialize must run before getTransformation so that the animation has its view and
        // parent sizes.
        animation.initialize(100, 100, 100, 100)
        var now = 0L
        animation.setFlipListener(object : FlipAnimation.FlipListener {
            override fun onSideChanged(newSide: Int, anim: FlipAnimation) {
                sides.add(newSide to now)
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Fixing startTime at 0 makes each value of now the elapsed milliseconds.
        animation.startTime = 0
        while (now <= 720) {
            animation.getTransformation(now, Transformation())
            now++
        }
        // The entry at 0 is the starting side 1; after it the sides alternate at 91, 270, 451 and
        // 630 ms within the 720 ms run.
        assertEquals(listOf(1 to 0L, -1 to 91L, 1 to 270L, -1 to 451L, 1 to 630L), sides)
    }
}
