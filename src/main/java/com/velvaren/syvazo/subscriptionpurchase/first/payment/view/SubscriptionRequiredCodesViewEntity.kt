/*
 * Flags for which payment codes are required, copied one-to-one from PaymentRequiredCodes.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.view

data class SubscriptionRequiredCodesViewEntity(
    val isAuthRequired: Boolean,
    val isBlikRequired: Boolean,
    val isCvvRequired: Boolean,
)
