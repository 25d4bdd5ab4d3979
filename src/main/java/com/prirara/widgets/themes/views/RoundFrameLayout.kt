package com.prirara.widgets.themes.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.prirara.widgets.themes.R

class RoundFrameLayout(
    context: Context,
    private val attributeSet: AttributeSet?
) :
    FrameLayout(context, attributeSet) {

    var path: Path? = null
    var cornerRadius = 0

    init {
        initView()
    }

    fun initView() {
        path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundLayout)
        cornerRadius = array.getDimension(R.styleable.RoundLayout_radius, 35f).toInt()
        array.recycle()
    }

    fun updatePath() {
        path!!.reset()
        path!!.addRoundRect(
            RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (measuredWidth - paddingRight).toFloat(),
                (measuredHeight - paddingBottom).toFloat()
            ), cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW
        )
    }

    override fun draw(canvas: Canvas) {
        if (path != null) {
            // Clip everything drawn by the layout to the rounded path
            val sc = canvas.save()
            canvas.clipPath(path!!)
            super.draw(canvas)
            canvas.restoreToCount(sc)
        } else {
            super.draw(canvas)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updatePath()
    }

    var sizeChangedListener: OnSizeChangedListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListener?.onSizeChanged(w, h, oldw, oldh)
    }

    fun setOnSizeChangedListener(listener: OnSizeChangedListener?) {
        sizeChangedListener = listener
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius
        updatePath()
    }

    fun interface OnSizeChangedListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }
}
