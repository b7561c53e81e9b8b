package com.velvaren.syvazo.domain.payment.giftcard

/** The kind of result a gift card check shows. */
enum class ValidateGiftCardStatusType {
    SUCCESS,
    ERROR,
    INFO
}
