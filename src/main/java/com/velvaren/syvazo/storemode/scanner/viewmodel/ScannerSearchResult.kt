package com.velvaren.syvazo.storemode.scanner.viewmodel

import com.velvaren.syvazo.domain.store.msco.StoreProduct

/** What a barcode search of the store-mode scanner ended with: the product found, nothing, or an error. */
sealed interface ScannerSearchResult

/** The store found [product] under the barcode. */
data class SuccessfulScannerSearchResult(val product: StoreProduct) : ScannerSearchResult

/** The store has no product under the barcode. */
object EmptyScannerSearchResult : ScannerSearchResult

/** The search failed for another reason. */
object ErrorScannerSearchResult : ScannerSearchResult
