/*
 * Draws a translucent white circle that grows from a centre point and restarts in a loop. Each
 * size change starts an integer animator that runs the radius from startRadius up to the view's
 * width. Every update stores the radius and requests a redraw, and onDraw paints the circle around
 * centerPoint. The centre defaults to the middle of the view unless setCenterPoint set it first.
 */
package com.prirara.widgets.themes.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ButtonAnimView : View, ValueAnimator.AnimatorUpdateListener {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    var animator: ValueAnimator? = null
    var paint: Paint = Paint()
    var rect: RectF = RectF()
    private var centerPoint: PointF? = null
    var radius: Int = 0
    var startRadius = 1

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = Color.parseColor("#55FFFFFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // centerPoint is only non-null after setCenterPoint with a point or after the first size
        // change, so a draw before either would throw.
        rect.set(
            centerPoint!!.x - radius,
            centerPoint!!.y - radius,
            centerPoint!!.x + radius,
            centerPoint!!.y + radius
        )

        canvas.drawOval(rect, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A centre given earlier through setCenterPoint is kept, and later resizes do not move the
        // default centre.
        if (centerPoint == null) {
            centerPoint = PointF()
            centerPoint!!.x = width / 2.0F
            centerPoint!!.y = height / 2.0F
        }

        // Restart the expanding circle animation for the new size
        animator?.cancel()
        // The radius can reach the full width, so the circle becomes up to twice the view's width
        // across: width 200 gives a 400-pixel circle, clipped by the view.
        animator = ValueAnimator.ofInt(startRadius, width).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@ButtonAnimView)
            start()
        }
    }

    // The animator repeats forever: it stops while the view is off its window and goes on when
    // the view comes back.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first size change there is no animator, so this does nothing.
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setCenterPoint(pointF: PointF?) {
        this.centerPoint = pointF
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is an Int because the animator was made with ofInt.
        radius = animation.animatedValue as Int
        postInvalidate()
    }
}
