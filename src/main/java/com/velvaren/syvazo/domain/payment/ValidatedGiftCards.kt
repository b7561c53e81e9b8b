package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.MarkupString

/** The gift cards the backend accepted for a payment, and whether another may be added. */
data class ValidatedGiftCards(
    val allowAddAnother: Boolean,
    val footer: MarkupString?,
    val cards: List<ValidatedGiftCard>,
)
