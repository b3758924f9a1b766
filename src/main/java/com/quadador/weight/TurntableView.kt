/*
 * A spinning-wheel view: it squares itself, cuts the circle into count equal pie slices filled
 * from the color list, and writes each name along its slice's outer arc in chunks of up to four
 * characters. startRotate picks a random slice, and scrollToPos animates a decelerating
 * four-second spin whose frames set currentAngle, so onDraw redraws every slice offset by that
 * angle. The rotating flag blocks a second spin while one runs, and the callback hears the start
 * and the end, with the chosen index and name.
 */
package com.quadador.weight

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.quadador.R
import kotlin.math.min
import kotlin.random.Random

//带转盘的view
class TurntableView : View {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rect: RectF? = null
    private var count: Int  //转盘的切分数量
    private val colors: MutableList<Int> = ArrayList()
    private val names: MutableList<String> = ArrayList()
    /**
     * Degrees per slice, e.g. 360 / 6 = 60 with the default count.
     */
    private var itemOffset = 0f
    private var path: Path? = null
    /**
     * Canvas angle where the first slice starts, kept within [0, 360) by updateRotation.
     */
    private var currentAngle = 0f
    private var lastValue = 0f
    private var rotating = false //防止多次触发转盘
    private var callback: Callback? = null
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TurntableView)
        count = array.getInteger(R.styleable.TurntableView_tt_count, 6)
        itemOffset = 360 / count.toFloat()
        val colorId = array.getResourceId(R.styleable.TurntableView_tt_colors, R.array.turntable_colors)
        val nameId = array.getResourceId(R.styleable.TurntableView_tt_names, R.array.default_eats)
        val strings = context.resources.getStringArray(colorId)
        val eats = context.resources.getStringArray(nameId)
        for (string in strings) {
            colors.add(Color.parseColor(string))
        }
        for (eat in eats) {
            names.add(eat)
        }
        array.recycle()
    }

    fun startRotate(callback: Callback) {
        // The callback is replaced even while a spin is running, so that spin's end is reported to
        // the newest callback.
        this.callback = callback
        if (rotating) return
        // pos is in 0 until count and is later used to index names, so names needs at least count
        // entries.
        val pos = Random.nextInt(count)
        scrollToPos(pos)
    }

    fun resetData(colors: Array<Int?>, namesArray: Array<String?>) {
        // count follows the names, and colors may be shorter because drawBackground cycles through
        // them with a modulo.
        count = namesArray.size
        itemOffset = 360 / count.toFloat()
        this.colors.clear()
        for (i in colors) {
            this.colors.add(i!!)
        }
        names.clear()
        for (str in namesArray) {
            names.add(str!!)
        }
        invalidate()
    }

    interface Callback {
        fun onRotationEnd(pos: Int, name: String?)
        fun onRotationStart()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val min = min(measuredWidth, measuredHeight)
        // Re-measures with the smaller side for both dimensions, so 1080x1500 becomes 1080x1080
        // and the arcs form a circle.
        super.onMeasure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        // 一、将整形切割成份
        drawBackground(canvas, width, height)
        // 二、绘制文字
        drawText(canvas, width, height)
    }

    //绘制每个部分的背景
    private fun drawBackground(canvas: Canvas, width: Float, height: Float) {
        paint.style = Paint.Style.FILL
        rect = RectF(0f, 0f, width, height)
        var sum = currentAngle
        for (i in 0 until count) {
            val index = i % colors.size
            paint.color = colors[index]
            // 1、若为3份则旋转120度
            // 2、若为4份则旋转90度，以此类推
            // 3、（每切分为n份则旋转360/n）
            canvas.drawArc(rect!!, sum, itemOffset - 1, true, paint)
            sum += itemOffset
        }
    }

    private fun drawText(canvas: Canvas, width: Float, height: Float) {
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 40f
        // Text size is 40 for up to 8 slices, 35 for 9 or 10, and 30 for 11 or more.
        if (count > 10) {
            paint.textSize = 30f
        } else if (count > 8) {
            paint.textSize = 35f
        }
        paint.letterSpacing = 0.4f
        rect = RectF(0f, 0f, width, height)
        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.top //为基线到字体上边框的距离
        val bottom = fontMetrics.bottom //为基线到字体下边框的距离
        val fontHeight = bottom - top
        var sum = currentAngle
        for (name in names) {
            path = Path()
            // Text is centered on this arc and pushed inward by vOffset: 120 px for the first
            // line, then one fontHeight plus 2 px lower for each following line.
            path!!.addArc(rect!!, sum, itemOffset)
            // A four-character name matches this branch and draws an empty second line; names of 8
            // or more characters split 4/4/rest, and anything past the twelfth character is not
            // drawn.
            if (name.length in 4..7) {
                val str1 = name.substring(0, 4)
                canvas.drawTextOnPath(str1, path!!, 0f, 120f, paint)
                val str2 = name.substring(4, name.length)
                canvas.drawTextOnPath(str2, path!!, 0f, 122 + fontHeight, paint)
            } else if (name.length >= 8) {
                val str1 = name.substring(0, 4)
                canvas.drawTextOnPath(str1, path!!, 0f, 120f, paint)
                val str2 = name.substring(4, 8)
                canvas.drawTextOnPath(str2, path!!, 0f, 122 + fontHeight, paint)
                val str3 = if (name.length >= 12) {
                    name.substring(8, 12)
                } else {
                    name.substring(8, name.length)
                }
                canvas.drawTextOnPath(str3, path!!, 0f, 124 + 2 * fontHeight, paint)
            } else if (name.length <= 4) {
                canvas.drawTextOnPath(name, path!!, 0f, 120f, paint)
            }
            sum += itemOffset
        }
    }

    private fun scrollToPos(pos: Int) {
        val itemCenter: Double = Random.nextDouble(0.0, 1.0) //随机偏移，在每个item中心增加偏移，不至于每个item都是正中间
        // Places canvas angle 270, the top of the wheel, at fraction itemCenter inside slice pos:
        // with 6 slices, pos 2 and 0.5, 270 - 150 = 120, so slice 2 spans 240 to 300 and 270 sits
        // at its middle.
        val angle = (270 - itemOffset * (pos + itemCenter)).toFloat()
        // 2520 and 2880 are 7 and 8 full turns, so the spin ends on the same wheel position as
        // angle after several turns forward.
        val targetValue = angle + if (angle < currentAngle) 2880 else 2520
        lastValue = currentAngle
        val valueAnimator = ValueAnimator.ofFloat(lastValue, targetValue)
        valueAnimator.duration = 4000
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val currentValue = animation.animatedValue as Float
            if (currentValue - lastValue > itemOffset) {
                lastValue = currentValue
            }
            updateRotation(currentValue)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // rotating is set here, when the animation starts, rather than in startRotate.
                rotating = true
                if (callback != null) {
                    callback!!.onRotationStart()
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                rotating = false
                if (callback != null) {
                    callback!!.onRotationEnd(pos, names[pos])
                }
            }

            override fun onAnimationCancel(animator: Animator) { //ignore
            }

            override fun onAnimationRepeat(animator: Animator) { //ignore
            }
        })
        valueAnimator.start()
    }

    private fun updateRotation(rotation: Float) {
        currentAngle = rotation % 360
        // Kotlin's % keeps the sign, so -84 % 360 is -84; adding 360 and taking % 360 again gives
        // 276.
        currentAngle = (currentAngle + 360) % 360
        invalidate()
    }

}
