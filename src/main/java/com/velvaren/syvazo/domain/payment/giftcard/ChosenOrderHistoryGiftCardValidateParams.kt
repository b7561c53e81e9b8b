package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.payment.GiftCardSecret

/** A gift card to pay for an order from the order history, by the order's id. */
data class ChosenOrderHistoryGiftCardValidateParams(
    override val cardSecret: GiftCardSecret,
    val orderId: String,
) : ChosenGiftCardValidateParams()
