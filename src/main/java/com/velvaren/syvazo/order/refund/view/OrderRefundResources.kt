/*
 * Supplies the two refund option labels as strings resolved through the application context
 * wrapper, so callers need no Context.
 */
package com.velvaren.syvazo.order.refund.view

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.order.R

class OrderRefundResources(
    private val contextWrapper: ApplicationContextWrapper
) {
    // region String resources
    fun getOrderPaymentRefundText(): String =
        contextWrapper.getString(R.string.order_payment_refund)

    fun getAvailableFundsRefundText(): String =
        contextWrapper.getString(R.string.available_funds_refund)

    // endregion
}
