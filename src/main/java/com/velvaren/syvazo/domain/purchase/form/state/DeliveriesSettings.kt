package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.offer.MerchantId

/** The orders of a purchase with their deliveries, and the user's saved addresses. */
data class DeliveriesSettings(
    val orders: List<PurchaseFormOrderPreview>,
    val favouritesSettings: DeliveryFavouritesSettings,
) {
    /** The order of [merchantId]'s products. */
    fun forMerchant(merchantId: MerchantId): PurchaseFormOrderPreview = orders.first { it.merchant.id == merchantId }
}
