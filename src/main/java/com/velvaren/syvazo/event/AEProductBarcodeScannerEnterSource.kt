package com.velvaren.syvazo.event

/**
 * Place from which the product barcode scanner was opened. Each constant logs as [value].
 */
enum class AEProductBarcodeScannerEnterSource(val value: String) {
    SEARCH("search"),
    STORE("store"),
    DEEPLINK("deeplink")
}
