package com.velvaren.syvazo.domain

/** The values of the backend's VoucherCodeType field. */
enum class APIVoucherCodeType {
    CODE_128,
    EAN_13,
    QR,
    TEXT
}
