/*
 * Supplies the refund sheet's localized error texts from the application context. Each getter
 * reads the string resource again on every access instead of caching it.
 */
package com.velvaren.syvazo.order.common.refund.view

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.order.common.R
import org.koin.core.annotation.Factory

@Factory
class OrderRefundResources(
    private val contextWrapper: ApplicationContextWrapper,
) {
    val availableFundsRegulationsError: String
        get() = contextWrapper.getString(R.string.available_funds_refund_regulations_error)

    val missingRefundMethodError: String
        get() = contextWrapper.getString(R.string.missing_refund_method_error)
}
