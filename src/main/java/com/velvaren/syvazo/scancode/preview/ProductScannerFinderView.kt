/*
 * Lays out a scanner viewfinder whose framing rectangle is computed from the view's size and draws
 * a centred title just above that rectangle, with no dimmed mask. updateFramingRect fills the
 * rectangle that getFramingRect returns, and drawTitle reads it back through framingRect to place
 * the text.
 */
package com.velvaren.syvazo.scancode.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.common.extension.dp
import com.velvaren.syvazo.scancode.R

/**
 * Scanner finder view with its own framing rectangle and a title drawn above it.
 */
class ProductScannerFinderView(context: Context, attrs: AttributeSet? = null) : BaseScannerFinderView(context, attrs) {

    private lateinit var framingRectangle: Rect
    /**
     * Title paint; its colour and text size are set once in initPaint at construction.
     */
    private val paint = Paint()

    init {
        initPaint()
    }

    /**
     * framingRectangle is lateinit, so getFramingRect throws if it is called before updateFramingRect() has run.
     */
    @Synchronized
    override fun updateFramingRect() {
        // Example: a view 1000 px wide at a density where 36dp is 72 px gives a width of 900 - 72
        // = 828 and a left edge of (1000 - 828) / 2 = 86. The height is 37% of the view's height
        // and the top is at 20%.
        val width = (width * 0.9f).toInt() - 36.dp.toInt()
        val height = height * 37 / 100
        val rectangleLeft = (getWidth() - width) / 2
        val rectangleTop = getHeight() * 20 / 100

        val framingRectWidth = if (width > getWidth()) getWidth() - 32 else width

        framingRectangle = Rect(
            rectangleLeft,
            rectangleTop,
            rectangleLeft + framingRectWidth,
            rectangleTop + height
        )
    }

    override fun getFramingRect(): Rect {
        return framingRectangle
    }

    override fun drawViewFinderMask(canvas: Canvas) {
        // no-op
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTitle(canvas)
    }

    private fun drawTitle(canvas: Canvas) {
        val textWidth = paint.measureText(resources.getString(R.string.d))
        // Centres the text horizontally. Its baseline sits one text size above the frame's top, so
        // the glyphs end above the frame.
        val textStartPoint = (width / 2) - (textWidth / 2)
        canvas.drawText(
            resources.getString(R.string.d),
            textStartPoint,
            framingRect.top - paint.textSize,
            paint
        )
    }

    private fun initPaint() {
        paint.color = ContextCompat.getColor(context, R.color.a)
        paint.textSize = resources.getDimensionPixelSize(R.dimen.c).toFloat()
    }
}
