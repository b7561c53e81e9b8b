package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.payment.GiftCardSecret

/** The gift cards the user entered for a payment, in the order added. */
data class AddedGiftCardSecrets(val secrets: List<GiftCardSecret>)
