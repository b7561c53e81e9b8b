package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.payment.GiftCardSecret

/** What a gift card is checked with before it pays: the card, and the cart or order it is to pay for. */
sealed class ChosenGiftCardValidateParams {
    abstract val cardSecret: GiftCardSecret
}
