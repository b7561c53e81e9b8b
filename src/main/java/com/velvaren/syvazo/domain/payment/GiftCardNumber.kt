package com.velvaren.syvazo.domain.payment

/** The number of a gift card. */
data class GiftCardNumber(val value: String)
