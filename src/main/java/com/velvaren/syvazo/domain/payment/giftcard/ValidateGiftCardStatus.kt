package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.MarkupString

/**
 * The result of checking gift cards, as shown: its kind, texts, the conflict with products the
 * cards can't pay for, the buttons and further messages.
 */
data class ValidateGiftCardStatus(
    val type: ValidateGiftCardStatusType,
    val title: MarkupString,
    val subtitle: MarkupString?,
    val footer: MarkupString?,
    val productsConflict: ValidateGiftCardProductsConflict?,
    val buttons: List<ValidateGiftCardButton>,
    val messages: List<String>,
)
