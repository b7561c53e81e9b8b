package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart

/**
 * A store-mode purchase as its summary left it: the [storeCart] to pay and the default settings the
 * backend gave for it, read as the cart sent with the payment and the payment settings of its order.
 */
class StorePurchaseSummarySettings(
    private val defaultSettings: StorePurchaseDefaultSettings,
    private val storeCart: StoreCart,
) {
    /** The cart paid: the processed cart's lines with their counts and prices, its total and session. */
    fun cart(): LocalStoreCart = storeCart.toLocalCart()

    /** How the order is paid: the method chosen in the settings, the current invoice, the supplement's method, return address and operator. */
    fun orderPaymentSettings(): StoreOrderPaymentSettings {
        val methods = defaultSettings.storePaymentMethodSettings
        return StoreOrderPaymentSettings(
            invoiceId = defaultSettings.invoiceSettings.currentUserInvoice?.id,
            chosenPaymentMethod = checkNotNull(methods.paymentConfig.chosenPaymentMethod) { "No payment method chosen" },
            supplementPaymentMethodName = methods.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name,
            paymentReturnUrl = methods.paymentConfig.paymentReturnUrl,
            paymentOperator = methods.paymentConfig.cardsOperator,
        )
    }
}
