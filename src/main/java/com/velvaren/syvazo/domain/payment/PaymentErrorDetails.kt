package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.MarkupString

/** What the error screen of a failed payment shows: message, description and the button's text. */
data class PaymentErrorDetails(
    val statusMessage: MarkupString,
    val description: MarkupString,
    val primaryButtonText: String,
)
