/*
 * Pairs a barcode with the moment it was scanned; create stamps the current local date-time, which
 * the view model compares against the repeat-scan delay.
 */
package com.velvaren.syvazo.storemode.scanner.viewmodel

import com.velvaren.syvazo.domain.scancode.Barcode

import org.threeten.bp.LocalDateTime

class StoreProductScannerLastScanResult(val barcode: Barcode, val scannedTime: LocalDateTime) {

    companion object {
        fun create(barcode: Barcode) = StoreProductScannerLastScanResult(
            barcode = barcode,
            scannedTime = LocalDateTime.now(),
        )
    }
}
