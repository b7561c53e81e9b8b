package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/**
 * What the backend is asked when checking a payment: the method it was made with and its orders
 * (none where the caller doesn't know them), and whether the check is tracked in analytics.
 */
data class CheckPaymentStatusParams(
    val chosenPaymentMethod: ChosenPaymentMethod,
    val orderIds: List<String> = emptyList(),
    val trackAnalytics: Boolean = false,
)
