package com.velvaren.syvazo.domain

/** The kind of code a barcode is drawn as. */
enum class APIBarcodeType {
    QR,
    EAN_13,
    CODE_128,
    TEXT
}
