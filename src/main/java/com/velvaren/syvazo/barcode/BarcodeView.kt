/*
 * Image view that draws a barcode bitmap at a fixed pixel size. The size comes from XML attributes
 * when the view is inflated, or from setImageSize when it is built in code. It must be set before
 * renderBarcode, which hands it to CodeBitmapProducer and shows the resulting bitmap.
 * releaseBitmap recycles the shown bitmap when the host discards the view.
 */
package com.velvaren.syvazo.barcode

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getIntOrThrow

import com.velvaren.syvazo.common.extension.withStyledAttributes
import com.velvaren.syvazo.domain.CodeType

import kotlin.properties.Delegates

class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs, R.attr.barcodeViewStyle) {

    /**
     * These notNull delegates throw IllegalStateException if read before they are assigned.
     */
    private var imageWidth: Int by Delegates.notNull()
    private var imageHeight: Int by Delegates.notNull()

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // When the view is constructed in code, attrs is null and no size is read here.
        if (attrs != null) {
            withStyledAttributes(attrs, R.styleable.BarcodeView, R.attr.barcodeViewStyle) { typedArray ->
                applyTypedArray(typedArray)
            }
        }
    }

    fun releaseBitmap() {
        // Recycling first and then clearing the drawable keeps the view from drawing a recycled
        // bitmap.
        val drawable = drawable as? BitmapDrawable
        drawable?.bitmap?.recycle()
        setImageBitmap(null)
    }

    fun renderBarcode(
        code: String,
        codeType: CodeType,
        margin: Int? = null,
        width: Int? = null,
        height: Int? = null,
    ) {
        val bitmap: Bitmap? = CodeBitmapProducer()
            .withWidth(imageWidth)
            .withHeight(imageHeight)
            .encode(code, codeType, margin, width, height)

        // A null bitmap clears the image.
        setImageBitmap(bitmap)
    }

    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    private fun applyTypedArray(typedArray: TypedArray) {
        with(typedArray) {
            imageWidth = getIntOrThrow(R.styleable.BarcodeView_imageWidth)
            imageHeight = getIntOrThrow(R.styleable.BarcodeView_imageHeight)
        }
    }
}
