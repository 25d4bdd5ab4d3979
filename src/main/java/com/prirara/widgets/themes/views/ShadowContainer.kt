/*
 * Paints a shadowed rounded rectangle behind the first child, then lets the children draw over it.
 * The constructor reads the corner radius, outset, colour, blur radius, offsets and on/off switch
 * from the layout attributes, puts them into one paint, and switches to a software layer.
 * dispatchDraw recomputes the rectangle from the child's bounds on every frame, and setDrawShadow
 * flips the switch and redraws.
 */
package com.prirara.widgets.themes.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.prirara.widgets.themes.R

/**
 * Draws a soft shadow round its first child while the shadow is on. The shadow is a rounded rect
 * of the child's bounds grown by containerDeltaLength; the layout must give enough padding for it.
 */
class ShadowContainer(
    context: Context,
    attributeSet: AttributeSet?
) :
    FrameLayout(context, attributeSet) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()
    private var cornerRadius = 0f
    private var deltaLength = 0f
    private var drawShadow = false

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowContainer)
        cornerRadius = array.getDimension(R.styleable.ShadowContainer_containerCornerRadius, 0f)
        deltaLength = array.getDimension(R.styleable.ShadowContainer_containerDeltaLength, 0f)
        // The default is translucent black; the fill uses the same colour, so the rectangle itself
        // shows wherever the child does not cover it.
        val shadowColor = array.getColor(R.styleable.ShadowContainer_containerShadowColor, 0x33000000)
        // The default blur is 8 dp in pixels, for example 8 × 2.75 = 22 px at a density of 2.75.
        val shadowRadius = array.getDimension(
            R.styleable.ShadowContainer_containerShadowRadius,
            8 * resources.displayMetrics.density
        )
        val deltaX = array.getDimension(R.styleable.ShadowContainer_deltaX, 0f)
        val deltaY = array.getDimension(R.styleable.ShadowContainer_deltaY, 0f)
        drawShadow = array.getBoolean(R.styleable.ShadowContainer_enable, false)
        array.recycle()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = shadowColor
        shadowPaint.setShadowLayer(shadowRadius, deltaX, deltaY, shadowColor)
        setWillNotDraw(false)
        // The shadow layer of a non-text shape needs a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (drawShadow && childCount > 0) {
            val child = getChildAt(0)
            // Uses layout bounds in the container's coordinates, so a child's translation is not
            // followed; with left 16, top 16, right 216, bottom 116 and deltaLength 4, the rect is
            // 12, 12, 220, 120.
            shadowRect.set(
                child.left - deltaLength,
                child.top - deltaLength,
                child.right + deltaLength,
                child.bottom + deltaLength
            )
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        }
        // Runs after the shadow so that the children paint on top of it.
        super.dispatchDraw(canvas)
    }

    fun isDrawShadow() = drawShadow

    fun setDrawShadow(drawShadow: Boolean) {
        this.drawShadow = drawShadow
        invalidate()
    }
}
