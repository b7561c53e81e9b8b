package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview

/** The orders of a purchase with their deliveries, and the user's saved addresses. */
data class DeliveriesSettings(
    val orders: List<PurchaseFormOrderPreview>,
    val favouritesSettings: DeliveryFavouritesSettings,
)
