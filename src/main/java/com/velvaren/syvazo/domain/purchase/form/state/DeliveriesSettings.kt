package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder

/** The orders of a purchase with their deliveries, and the user's saved addresses. */
data class DeliveriesSettings(
    val orders: List<PurchaseFormOrderPreview>,
    val favouritesSettings: DeliveryFavouritesSettings,
) {
    /** The order of [merchantId]'s products. */
    /** The preview of [order]: the one of its merchant and order type, if any. */
    fun previewFor(order: CartOrder): PurchaseFormOrderPreview? =
        orders.find { it.merchant.id == order.merchant.id && it.orderType == order.orderType }

    fun forMerchant(merchantId: MerchantId): PurchaseFormOrderPreview = orders.first { it.merchant.id == merchantId }
}
