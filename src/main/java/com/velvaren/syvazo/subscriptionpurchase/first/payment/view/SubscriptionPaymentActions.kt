/*
 * Callbacks that receive a consent and its new checked state, one for ordinary consents and one
 * for recurring-payment consents.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

import com.velvaren.syvazo.domain.consent.Consent

class SubscriptionPaymentActions(
    val onConsentChange: (Consent, Boolean) -> Unit,
    val onRecurringPaymentConsentChange: (Consent, Boolean) -> Unit,
)
