/*
 * Declares scanner events: a scanned Barcode, a search started from a ScannerSearchSource, and a
 * product found by ProductId.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource

interface ScanCodeAnalytics {

    fun trackBarcodeScanned(barcode: Barcode)

    fun trackScannerSearchStarted(source: ScannerSearchSource)

    fun trackScannerProductFound(source: ScannerSearchSource, productId: ProductId)
}
