package com.velvaren.syvazo.domain.payment.paycards

/** A card the user just entered: its masked number, its first-payment token, and how it was entered and kept. */
data class NewPaymentCard(
    val maskedCardNumber: PaymentCardNumber,
    val token: FirstPaymentToken,
    val wasScanned: Boolean,
    val isSavedToUserAccount: Boolean,
)
