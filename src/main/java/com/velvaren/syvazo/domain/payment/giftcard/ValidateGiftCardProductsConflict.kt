package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.MarkupString

/** Products the gift card can't pay for: the message, and whether another payment is then required. */
data class ValidateGiftCardProductsConflict(
    val message: MarkupString,
    val switchPaymentRequired: Boolean,
)
