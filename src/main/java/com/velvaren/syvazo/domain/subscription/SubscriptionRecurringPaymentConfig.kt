package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

/** A payment method that can pay the subscription again each period, with the agreement it needs. */
data class SubscriptionRecurringPaymentConfig(
    val paymentMethodId: PaymentMethodId,
    val consent: Consent?,
)
