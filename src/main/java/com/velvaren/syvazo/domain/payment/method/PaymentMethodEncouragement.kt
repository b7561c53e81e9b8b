package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon

/** A nudge towards one payment method: what it says, its action's text and its ribbon. */
data class PaymentMethodEncouragement(
    val paymentMethodId: PaymentMethodId,
    val description: MarkupString,
    val actionText: String,
    val ribbon: Ribbon?,
)
