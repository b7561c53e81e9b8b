package com.velvaren.syvazo.domain.availablefunds

/** What a top-up is made with: the gift card's number and, when it has one, its PIN. */
data class AvailableFundsTopUpParameters(
    val cardNumber: AvailableFundsCardNumber,
    val pinCode: AvailableFundsCardPin?,
)
