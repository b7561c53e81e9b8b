package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

/** A payment method that the user is told to expect for an order, with the subtitle shown under it. */
data class PaymentMethodExpectation(
    val paymentMethodId: PaymentMethodId,
    val subtitle: MarkupString?,
)
