/*
 * Wraps the selected-subscription lookup and offers the result both as a single resource id and as
 * a list.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import org.koin.core.annotation.Factory

@Factory
class ExtractAllResourcesFromCart(
    private val extractSelectedSubscription: ExtractSelectedSubscription
) {

    fun extractSelectedResource(cart: Cart): CartResourceId? {
        return extractSelectedSubscription.extractSelectedResource(cart)
    }

    /**
     * listOfNotNull gives one entry when a variant is selected and an empty list otherwise.
     */
    fun extractAllResources(cart: Cart): List<CartResourceId> {
        return listOfNotNull(extractSelectedResource(cart))
    }
}
