/*
 * Encodes a string as a QR, EAN-13 or Code 128 image: the CodeType maps to a ZXing format,
 * MultiFormatWriter builds a bit matrix and BarcodeEncoder turns that matrix into a Bitmap.
 * withWidth and withHeight must set the default size first, because encode falls back to it and
 * createBlankBitmap always uses it. EAN-13 input longer than 13 characters, or rejected by ZXing,
 * gives a blank bitmap, while other types rethrow the error.
 */
package com.velvaren.syvazo.barcode

import android.graphics.Bitmap
import com.velvaren.syvazo.domain.CodeType
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.properties.Delegates

class CodeBitmapProducer {

    var imageWidth by Delegates.notNull<Int>()
    var imageHeight by Delegates.notNull<Int>()

    fun encode(
        code: String,
        type: CodeType,
        margin: Int? = null,
        width: Int? = null,
        height: Int? = null
    ): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        // A null margin sends null hints, so ZXing keeps its own quiet zone.
        val hints = margin?.let { mapOf(EncodeHintType.MARGIN to it) }
        val barcodeEncoder = BarcodeEncoder()
        // An EAN-13 code longer than 13 characters cannot be encoded, so an empty bitmap is returned instead
        if (type == CodeType.EAN_13 && code.length > 13) return createBlankBitmap()
        val bitMatrix = try {
            multiFormatWriter.encode(
                code,
                type.toBarcodeFormat(),
                width ?: imageWidth,
                height ?: imageHeight,
                hints
            )
        } catch (e: IllegalArgumentException) {
            if (type == CodeType.EAN_13) return createBlankBitmap() else throw e
        }
        return barcodeEncoder.createBitmap(bitMatrix)
    }

    fun CodeType.toBarcodeFormat(): BarcodeFormat = when (this) {
        CodeType.QR -> BarcodeFormat.QR_CODE
        CodeType.EAN_13 -> BarcodeFormat.EAN_13
        CodeType.CODE_128 -> BarcodeFormat.CODE_128
    }

    /**
     * Uses the default size even when encode was given an explicit width and height.
     */
    fun createBlankBitmap(): Bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)

    fun withHeight(imageHeight: Int) = apply {
        this.imageHeight = imageHeight
    }

    fun withWidth(imageWidth: Int) = apply {
        this.imageWidth = imageWidth
    }

}
