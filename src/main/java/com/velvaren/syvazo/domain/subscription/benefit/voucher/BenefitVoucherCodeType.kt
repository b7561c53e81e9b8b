package com.velvaren.syvazo.domain.subscription.benefit.voucher

import com.velvaren.syvazo.domain.CodeType

/**
 * TEXT yields null. With no else branch, a new enum value fails compilation until mapped here.
 */
fun BenefitVoucherCodeType.toCodeType(): CodeType? = when (this) {
    BenefitVoucherCodeType.CODE_128 -> CodeType.CODE_128
    BenefitVoucherCodeType.QR -> CodeType.QR
    BenefitVoucherCodeType.EAN_13 -> CodeType.EAN_13
    BenefitVoucherCodeType.TEXT -> null
}

/** How a benefit voucher's code is shown: as text, a QR code or a barcode. */
enum class BenefitVoucherCodeType {
    TEXT,
    QR,
    EAN_13,
    CODE_128
}
