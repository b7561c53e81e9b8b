/*
 * Decides whether a cart or its purchase form holds a premium offer, looking only at orders and
 * previews whose merchant is Velvaren. A cart order counts when any of its items has a PREMIUM
 * price type and is available. A form preview counts when its subscription ribbon flag is set. The
 * cart is checked first and the settings second, and either one being true makes the result true.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.usecase

import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

/**
 * Only Velvaren merchants count. Orders and previews from other merchants are ignored.
 */
internal class CheckContainsPremiumOffer {
    operator fun invoke(
        cart: Cart,
        settings: PurchaseFormSettings
    ): Boolean {
        // The settings are checked only when no Velvaren cart order has a premium offer.
        return cart.containsPremiumOffer() || settings.containsPremiumOffer()
    }

    private fun PurchaseFormSettings.containsPremiumOffer(): Boolean =
        deliveriesSettings.filterVelvarenOrderPreviews().anyPreviewHasPremiumOffer()

    private fun Cart.containsPremiumOffer(): Boolean =
        filterVelvarenOrders().anyOrderHasPremiumOffer()

    private fun List<CartOrder>.anyOrderHasPremiumOffer(): Boolean =
        any { it.hasPremiumOffer() }

    /**
     * A preview counts on its isSubscriptionRibbon flag alone, without looking at any item prices.
     */
    private fun PurchaseFormOrderPreview.hasPremiumOffer(): Boolean = isSubscriptionRibbon

    private fun List<PurchaseFormOrderPreview>.anyPreviewHasPremiumOffer(): Boolean =
        any { it.hasPremiumOffer() }

    private fun CartOrder.hasPremiumOffer(): Boolean =
        items.any { it.isPremiumOfferItem() }

    private fun Cart.filterVelvarenOrders(): List<CartOrder> =
        orders.filter { it.merchant.isVelvaren }

    private fun DeliveriesSettings.filterVelvarenOrderPreviews(): List<PurchaseFormOrderPreview> =
        orders.filter { orderPreview ->
            orderPreview.merchant.isVelvaren
        }

    /**
     * An item with a null price, or with a premium price that is unavailable, does not count.
     */
    private fun CartItem.isPremiumOfferItem(): Boolean = price?.priceType == PriceType.PREMIUM && isAvailable
}
