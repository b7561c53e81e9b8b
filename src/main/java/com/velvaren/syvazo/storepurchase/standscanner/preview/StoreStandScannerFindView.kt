/*
 * Draws the stand scanner viewfinder without a mask and places its framing rectangle from the view
 * size. updateFramingRect must run before getFramingRect, because the rectangle is lateinit and
 * reading it first throws.
 */
package com.velvaren.syvazo.storepurchase.standscanner.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.scancode.preview.BaseScannerFinderView
import com.velvaren.syvazo.storepurchase.R

class StoreStandScannerFindView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseScannerFinderView(context, attrs) {

    private lateinit var framingRectangle: Rect
    private val paint = Paint()

    init {
        setBorderColor(context.getColor(R.color.stand_scanner_frame))

        initPaint()
    }

    @Suppress("EmptyFunctionBlock")
    override fun drawViewFinderMask(canvas: Canvas) { /* No-op */ }

    /**
     * Locked on the view instance, so concurrent calls replace the rectangle one at a time.
     */
    @Synchronized
    override fun updateFramingRect() {
        val frameSize = frameSizeFromWidth(width.toFloat())
        val left = (width - frameSize) / 2
        // Integer math puts the top at 15% of the height, e.g. height 2000 gives 300.
        val top = 15 * height / 100

        val frameSizeAfterConstraint = if (frameSize> width) width - 32 else frameSize
        // Example: width 1000 gives frameSize 900 and left 50, so the result is Rect(50, 300, 950,
        // 1200).
        framingRectangle = Rect(left, top, left + frameSizeAfterConstraint, top + frameSize)
    }

    override fun getFramingRect(): Rect {
        return framingRectangle
    }

    private fun initPaint() {
        paint.color = ContextCompat.getColor(context, R.color.stand_scanner_frame)
        paint.textSize = resources.getDimensionPixelSize(R.dimen.stand_scanner_text_size).toFloat()
    }
}
