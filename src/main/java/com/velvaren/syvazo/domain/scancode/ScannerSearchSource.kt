package com.velvaren.syvazo.domain.scancode

/** Where the code scanner was opened from. */
enum class ScannerSearchSource {
    DEEPLINK,
    SCAN_CODE_NO_RESULTS,
    STORE,
    STORE_PURCHASE_THANK_YOU,
    STORE_START_STORE_MODE;

    /** Whether a scan hands the code back to its caller instead of searching for the product: no source here takes it back. */
    fun returnsScannedBarcode(): Boolean = false
}
