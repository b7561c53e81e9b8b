/*
 * Returns the selected subscription variant as a list of resource ids, but only when the offer
 * itself is marked selected. Unlike ExtractSelectedSubscription, the offer's
 * isSubscriptionSelected flag gates the result, not just whether a selected variant is present.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import org.koin.core.annotation.Factory

@Factory
class ExtractChangeAllSelectedSubscription {

    fun extractChangeAllSelectedResources(cart: Cart): List<CartResourceId> {
        // Yields a single-element list, or an empty list when there is no offer or the offer is
        // not selected.
        return extractSelectedSubscriptionId(cart)?.let { listOf(CartResourceId(it)) } ?: emptyList()
    }

    private fun extractSelectedSubscriptionId(cart: Cart): SubscriptionVariantId? {
        return cart.subscriptionOffer?.let { subscription ->
            extractSubscriptionIdIfSelected(subscription)
        }
    }

    private fun extractSubscriptionIdIfSelected(subscription: CartSubscriptionOffer) =
        if (isSubscriptionSelected(subscription)) {
            subscription.selectedSubscriptionVariant.id
        } else {
            null
        }

    /**
     * Only the offer's own selection decides here. Whether the cart has an active subscription is
     * not checked.
     */
    private fun isSubscriptionSelected(subscription: CartSubscriptionOffer) =
        subscription.isSubscriptionSelected
}
