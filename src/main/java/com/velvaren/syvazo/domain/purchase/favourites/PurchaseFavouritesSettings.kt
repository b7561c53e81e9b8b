package com.velvaren.syvazo.domain.purchase.favourites

/** What the user saved for purchases: delivery addresses, invoice details and payment cards. */
data class PurchaseFavouritesSettings(
    val delivery: DeliveryFavouritesSettings,
    val invoice: InvoiceFavouritesSettings,
    val paymentMethod: PaymentMethodFavouritesSettings,
)
