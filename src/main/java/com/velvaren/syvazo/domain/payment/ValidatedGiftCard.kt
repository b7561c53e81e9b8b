package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.MarkupString

/** A gift card the backend accepted: its number, the code and charge texts and a footer. */
data class ValidatedGiftCard(
    val id: GiftCardNumber,
    val code: MarkupString,
    val charge: MarkupString,
    val footer: MarkupString?,
)
