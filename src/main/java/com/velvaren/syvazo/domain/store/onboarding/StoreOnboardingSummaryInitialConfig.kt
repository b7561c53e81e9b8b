package com.velvaren.syvazo.domain.store.onboarding

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid

/**
 * What the store-mode onboarding summary starts from: whether the user is new to store mode (the
 * phone number is not verified yet), the agreement to accept, the saved cards and the current one.
 */
data class StoreOnboardingSummaryInitialConfig(
    val isNewUser: Boolean,
    val agreement: Consent?,
    val creditCards: List<PaymentCard>,
    val currentCreditCard: PaymentCardUid?,
)
