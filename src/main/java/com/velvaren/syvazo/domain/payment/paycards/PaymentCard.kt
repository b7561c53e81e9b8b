package com.velvaren.syvazo.domain.payment.paycards

/** A card stored on the user's account: id, number, issuer, name, expiry ("MM/YY") and whether it is blocked. */
data class PaymentCard(
    val uid: PaymentCardUid,
    val number: PaymentCardNumber,
    val issuer: PaymentCardIssuer,
    val cardName: String,
    val expirationDateInCardFormat: String,
    val blocked: Boolean,
)
