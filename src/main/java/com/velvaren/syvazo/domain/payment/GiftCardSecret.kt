package com.velvaren.syvazo.domain.payment

/** A gift card the user entered: its number and PIN. */
data class GiftCardSecret(
    val number: GiftCardNumber,
    val pin: String,
)
