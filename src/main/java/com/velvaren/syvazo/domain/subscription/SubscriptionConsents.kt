package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.consent.Consent
import java.io.Serializable

/** The consents asked for with a subscription: its regulations and starting the payment. */
data class SubscriptionConsents(
    val regulation: Consent,
    val startPayment: Consent,
) : Serializable
