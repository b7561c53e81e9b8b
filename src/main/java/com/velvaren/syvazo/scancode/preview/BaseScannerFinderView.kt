package com.velvaren.syvazo.scancode.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.velvaren.syvazo.scancode.R
import me.dm7.barcodescanner.core.ViewFinderView

abstract class BaseScannerFinderView(context: Context, attrs: AttributeSet?) : ViewFinderView(context, attrs) {

    /**
     * Draws only the top and bottom edges, each ending in corner stubs of length mBorderLineLength; the left and
     * right sides stay open.
     */
    override fun drawViewFinderBorder(canvas: Canvas) {
        applyBorderStyle()

        val path = Path()
        // Top border with both corner ends
        path.moveTo(framingRect.left.toFloat(), (framingRect.top + mBorderLineLength).toFloat())
        path.lineTo(framingRect.left.toFloat(), framingRect.top.toFloat())
        path.lineTo((framingRect.right).toFloat(), framingRect.top.toFloat())
        path.lineTo((framingRect.right).toFloat(), (framingRect.top + mBorderLineLength).toFloat())
        canvas.drawPath(path, mBorderPaint)

        // Bottom border with both corner ends
        path.moveTo(framingRect.left.toFloat(), (framingRect.bottom - mBorderLineLength).toFloat())
        path.lineTo(framingRect.left.toFloat(), (framingRect.bottom).toFloat())
        path.lineTo((framingRect.right).toFloat(), (framingRect.bottom).toFloat())
        path.lineTo((framingRect.right).toFloat(), (framingRect.bottom - mBorderLineLength).toFloat())
        canvas.drawPath(path, mBorderPaint)
    }

    /**
     * The style is reapplied on every draw, so colors and sizes always come from these resources.
     */
    private fun applyBorderStyle() {
        setBorderColor(context.getColor(R.color.a))
        setBorderCornerRounded(true)
        setBorderCornerRadius(resources.getDimension(R.dimen.a).toInt())
        setBorderLineLength(resources.getDimension(R.dimen.b).toInt())
    }
}
