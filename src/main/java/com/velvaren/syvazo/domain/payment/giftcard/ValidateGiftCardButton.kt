package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.button.VelvarenButtonType

/** A button of a gift card check's result: its texts, its look and what it does. */
data class ValidateGiftCardButton(
    val title: String,
    val subtitle: String?,
    val type: VelvarenButtonType,
    val action: ValidateGiftCardActionType,
)
