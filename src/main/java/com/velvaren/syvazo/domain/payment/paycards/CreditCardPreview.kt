package com.velvaren.syvazo.domain.payment.paycards

/** The card data sent when adding a card: its number, encoded for the gateway. */
data class CreditCardPreview(val encodedNumber: String)
