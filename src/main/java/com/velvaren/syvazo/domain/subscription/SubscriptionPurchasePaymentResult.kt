package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes

/** How a subscription payment method was validated. */
sealed interface SubscriptionPurchasePaymentResult

/** The method can pay; it needs the [requiredCodes]. */
data class SubscriptionPurchasePaymentResultSuccess(val requiredCodes: PaymentRequiredCodes) :
    SubscriptionPurchasePaymentResult

/** The method was refused; [message] says why. */
data class SubscriptionPurchasePaymentResultError(val message: String) : SubscriptionPurchasePaymentResult
