/*
 * Logs the scanner flow as three named events on the EventLogger: a code scanned, a search started
 * and a product found. No state is kept between them.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics

/** Logs the scanner: a code scanned, a search started from it and the product it found. */
internal class ScanCodeAnalyticsImpl(private val eventLogger: EventLogger) : ScanCodeAnalytics {

    override fun trackBarcodeScanned(barcode: Barcode) = eventLogger.log("barcode_scan", "code" to barcode.code)

    override fun trackScannerSearchStarted(source: ScannerSearchSource) =
        eventLogger.log("scanner_search", "source" to source)

    /**
     * Uses the same source key as scanner_search and adds the found product's id under item_id.
     */
    override fun trackScannerProductFound(source: ScannerSearchSource, productId: ProductId) =
        eventLogger.log("scanner_product_found", "source" to source, "item_id" to productId.value)
}
