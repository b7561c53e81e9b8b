/*
 * Builds one display list of installment exclusions by combining the product and subscription
 * extractors, each resolving identifiers against the currently loaded cart.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import org.koin.core.annotation.Factory

@Factory
class ExtractExclusions(
    private val productExclusions: ExtractProductExclusions,
    private val subscriptionExclusions: ExtractSubscriptionExclusions
) {

    /**
     * Product exclusions always come before subscription exclusions; if no cart is loaded both
     * parts are empty, so the result is empty.
     */
    fun extract(exclusions: InstallmentExclusions): List<InstallmentExclusion> =
        productExclusions.extract(exclusions.cartItems) + subscriptionExclusions.extract(exclusions.subscriptions)
}
