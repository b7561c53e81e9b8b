/*
 * Holds the two text labels shown on the payment-fail screen.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.fail.view

import com.velvaren.syvazo.common.model.Label

data class SubscriptionPaymentFailViewEntity(
    val subtitle: Label,
    val tryAgainButtonText: Label
)
