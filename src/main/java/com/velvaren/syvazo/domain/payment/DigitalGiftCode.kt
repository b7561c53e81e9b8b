package com.velvaren.syvazo.domain.payment

/** A digital gift card's number and its scratch code. */
data class DigitalGiftCode(
    val cardNumber: String,
    val scratchCode: String,
)
