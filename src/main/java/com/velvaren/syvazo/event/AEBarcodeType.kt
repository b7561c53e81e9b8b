package com.velvaren.syvazo.event

/**
 * Kind of code that a benefit coupon shows. Each constant logs as [value].
 */
enum class AEBarcodeType(val value: String) {
    QR("qr"),
    EAN_13("ean_13"),
    CODE_128("code_128"),
    TEXT("text")
}
