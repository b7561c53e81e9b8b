/*
 * Turns the cart's added subscription into a list of resource ids that holds zero or one entry.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import org.koin.core.annotation.Factory

@Factory
class ExtractAddedSubscriptions(
    private val extractAddedSubscription: ExtractAddedSubscription
) {

    fun extractAddedResources(cart: Cart): List<CartResourceId> {
        // Only the item id is taken from the installment form; with no added subscription the list
        // is empty.
        return extractAddedSubscription.toInstallmentCalculatorSubscription(cart)?.let {
            listOf(CartResourceId(it.item.id))
        } ?: emptyList()
    }
}
