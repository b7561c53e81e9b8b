package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings

/** The user's saved invoices and payment cards that a store-mode summary offers. */
data class StorePurchaseFavouritesSettings(
    val invoiceSettings: InvoiceFavouritesSettings,
    val paymentMethodSettings: PaymentMethodFavouritesSettings,
)
