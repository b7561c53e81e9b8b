/*
 * Draws the store-mode barcode finder over the camera preview: a centered framing rectangle
 * computed from the view size, plus a bold hint text near the top, with no dimmed mask.
 * updateFramingRect must run before getFramingRect is called, because framingRectangle is lateinit
 * and throws until it is set. The paint is set up once in init and reused on every draw.
 */
package com.velvaren.syvazo.storemode.scanner.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.scancode.preview.BaseScannerFinderView
import com.velvaren.syvazo.storemode.R as StoreModeR

class StoreProductScannerFindView(context: Context, attrs: AttributeSet? = null) : BaseScannerFinderView(context, attrs) {

    private val paint = Paint()
    private lateinit var framingRectangle: Rect

    init {
        setBorderColor(context.getColor(com.velvaren.syvazo.common.R.color.scanner_finder_border))
        initPaint()
    }

    override fun drawViewFinderMask(canvas: Canvas) {
        // intentionally draws nothing
    }

    private fun drawHint(canvas: Canvas) {
        val hint = resources.getString(StoreModeR.string.store_product_scanner_hint)
        val textWidth = paint.measureText(hint)
        val xPos = (width / 2 - textWidth / 2)
        // The baseline sits at 8% of the height, raised by one text size and lowered 10 px; for
        // example, height 1000 and textSize 40 give 80 - 40 + 10 = 50.
        val yPos = (height * 8 / 100 - paint.textSize + 10).toFloat()

        canvas.drawText(resources.getString(StoreModeR.string.store_product_scanner_hint), xPos, yPos, paint)
    }

    @Synchronized
    override fun updateFramingRect() {
        val finderWidth = calculateFinderWidth(width.toFloat())
        val finderHeight = calculateFinderHeight(height)
        // For example, width 1000 and height 2000 give finder 900 by 700, so left 50, top 200,
        // right 950 and bottom 900.
        val left = (width - finderWidth) / 2
        val top = height * 10 / 100
        val right = (if (finderWidth > width) width - 32 else finderWidth) + left
        val bottom = finderHeight + top
        framingRectangle = Rect(left, top, right, bottom)
    }

    override fun getFramingRect(): Rect {
        return framingRectangle
    }

    private fun initPaint() {
        paint.color = ContextCompat.getColor(context, StoreModeR.color.store_product_scanner_hint_text)
        paint.textSize = resources.getDimensionPixelSize(StoreModeR.dimen.store_product_scanner_hint_text_size).toFloat()
        paint.isFakeBoldText = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHint(canvas)
    }
}
