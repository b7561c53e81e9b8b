package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings

/** The payment methods a store-mode order offers, a supplement's, and the user's saved cards. */
data class StorePaymentMethodSettings(
    val paymentConfig: PaymentConfig,
    val supplementPaymentConfig: PaymentConfig?,
    val paymentMethodFavouritesSettings: PaymentMethodFavouritesSettings,
)
