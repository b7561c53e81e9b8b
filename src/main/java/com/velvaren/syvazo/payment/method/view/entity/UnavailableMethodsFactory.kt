/*
 * Builds the footer state for unavailable methods by pairing the header and description text from
 * PaymentMethodsResources with a handler supplied by the caller.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources
import org.koin.core.annotation.Factory

@Factory
internal class UnavailableMethodsFactory(
    private val resources: PaymentMethodsResources
) {

    /**
     * Each call returns a new state that stores the click lambda without invoking it.
     */
    fun createUiState(onClick: () -> Unit) = UnavailableMethodsUiState(
        header = resources.unavailableMethodsHeader,
        description = resources.unavailableMethodsDescription,
        onCallToActionClick = onClick
    )
}
