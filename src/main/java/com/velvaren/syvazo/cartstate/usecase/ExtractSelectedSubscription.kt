/*
 * Reads the selected subscription variant id from the cart offer and wraps it either as a
 * CartCustomItem or as a CartResourceId.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import org.koin.core.annotation.Factory

@Factory
class ExtractSelectedSubscription {

    fun extractSelectedCustomItem(cart: Cart): CartCustomItem? {
        return extractSelectedSubscriptionId(cart)?.let {
            CartCustomItem(it)
        }
    }

    fun extractSelectedResource(cart: Cart): CartResourceId? {
        return extractSelectedSubscriptionId(cart)?.let {
            CartResourceId(it)
        }
    }

    /**
     * Null when the cart has no offer or the offer has no selected variant; unlike
     * ExtractAddedSubscription, the active-subscription state is not checked.
     */
    private fun extractSelectedSubscriptionId(cart: Cart): SubscriptionVariantId? {
        return cart.subscriptionOffer?.selectedSubscriptionVariant?.id
    }
}
