/*
 * Decides whether the purchase form shows a premium ribbon. The user must qualify, by being
 * verified or by the cart having an active subscription. The purchase must also hold premium
 * content: a discounted available item, or an order whose current delivery method carries the
 * premium price ribbon. createRibbon is the entry point; the other members are its steps.
 */
package com.velvaren.syvazo.purchase.common

import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.userstate.UserStateHolder

class PurchaseRibbonProvider(
    private val userStateHolder: UserStateHolder,
) {

    fun createRibbon(
        cart: Cart,
        orders: List<PurchaseFormOrderPreview>,
    ): RibbonViewEntity? {
        // Null means no ribbon, so callers treat absence as hidden.
        return if (
            shouldShowRibbon(
                cart = cart,
                orders = orders,
            )
        ) {
            RibbonViewEntityFactory.createPremiumRibbon()
        } else {
            null
        }
    }

    fun isPremiumEligible(cart: Cart): Boolean {
        return userStateHolder.isCurrentUserVerified() || cart.hasActiveSubscription()
    }

    /**
     * An order with no current delivery method counts as non-premium, and an empty list gives
     * false.
     */
    fun List<PurchaseFormOrderPreview>.hasPremiumDelivery(): Boolean {
        return any(
            predicate = { order ->
                order.deliveryConfig.currentDeliveryMethod?.priceRibbon == PriceRibbon.PREMIUM
            },
        )
    }

    fun hasPremiumContent(
        cart: Cart,
        orders: List<PurchaseFormOrderPreview>,
    ): Boolean {
        return cart.availableItems.any { it.isDiscounted } || orders.hasPremiumDelivery()
    }

    fun shouldShowRibbon(
        cart: Cart,
        orders: List<PurchaseFormOrderPreview>,
    ): Boolean {
        // && short-circuits, so content is not checked for users who are not eligible.
        return isPremiumEligible(cart) && hasPremiumContent(cart, orders)
    }
}
