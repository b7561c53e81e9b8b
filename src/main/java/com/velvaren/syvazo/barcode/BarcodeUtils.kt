/*
 * Validates EAN-13 by trying a ZXing encode; a rejection raises IllegalArgumentException and
 * yields false.
 */
package com.velvaren.syvazo.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

fun isValidEan13(code: String): Boolean =
    try {
        val writer = MultiFormatWriter()
        writer.encode(code, BarcodeFormat.EAN_13, 1, 1) != null
    } catch (_: IllegalArgumentException) {
        false
    }
