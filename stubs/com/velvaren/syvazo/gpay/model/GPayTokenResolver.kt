package com.velvaren.syvazo.gpay.model

import com.velvaren.syvazo.domain.payment.PaymentConfigSupplier
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings

/**
 * Gives the Google Pay request of an order's payment. Google Pay (Play services) can't be had on
 * this machine, so there is never a request: a payment that needs one can't go on.
 */
class GPayTokenResolver {

    @Suppress("UNUSED_PARAMETER")
    fun resolveToken(settings: PurchaseOrderPaymentSettings): String? = null

    @Suppress("UNUSED_PARAMETER")
    fun resolveToken(settings: PaymentConfigSupplier): String? = null
}
