package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod

/** A payment chosen anew for an unpaid order: the method, its supplement and the methods the device can't use. */
data class RenewOrderPurchasePaymentSettings(
    val chosenPaymentMethod: ChosenPaymentMethod,
    val supplementPaymentMethod: ChosenPaymentMethod? = null,
    val unsupportedPaymentMethodIds: List<ExcludedPaymentMethod>? = null,
)
