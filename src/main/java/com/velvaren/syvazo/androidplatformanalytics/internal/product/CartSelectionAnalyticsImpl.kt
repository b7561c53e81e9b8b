/*
 * Turns cart selection changes into CartSelectionStatusEvent analytics events and hands each one
 * to EventLogger inside a lambda. The three entry points differ in scope: the whole cart (every
 * order's items plus the subscription offer), one given order, or a single item found by its id.
 * The whole-cart and single-order paths report only items whose selection flag is opposite to the
 * option: ADD reports items not yet selected, and REMOVE reports items already selected. All
 * helpers sit in the private companion object and keep no state, so calls may come in any order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CartSelectionStatusEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toCartItemCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.analytics.CartProductSelection
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.extension.addIfNotNull
import com.velvaren.syvazo.platformanalytics.CartSelectionAnalytics

class CartSelectionAnalyticsImpl(
    private val eventLogger: EventLogger,
) : CartSelectionAnalytics {

    override fun onCartSelectionChanged(option: CartProductSelection, cart: Cart) {
        // The builder runs only when EventLogger invokes the lambda, so the cart scan in
        // buildSelectionStatusEvent happens inside the logger's call.
        eventLogger.log { buildSelectionStatusEvent(option, cart) }
    }

    override fun onCartOrderSelected(
        option: CartProductSelection,
        cart: Cart,
        cartOrder: CartOrder,
    ) {
        // Only this order's items are considered, and the subscription offer is never included
        // here. For example, with A selected, B unselected and option REMOVE, only A is reported.
        // If nothing matches, an event with an empty items list is still logged.
        val products = cartOrder.items
            .filter { product -> product.matchesItem(option) }
            .map { product -> product.toCartItemCommonData(cart, cartOrder.merchant) }

        // Unlike the other two methods, the item list is computed before log is called, outside
        // the lambda.
        eventLogger.log { buildListStatusEvent(option, products) }
    }

    override fun onCartItemSelected(option: CartProductSelection, cart: Cart, cartItemId: CartItemId) {
        // If findPairByItemId returns null, nothing is logged. A found item is reported whatever
        // its selection state, because this path skips matchesItem.
        val (order, product) = cart.findPairByItemId(cartItemId) ?: return
        eventLogger.log { buildItemStatusEvent(option, product, cart, order) }
    }

    private companion object {
        /**
         * The when has no else branch, so it must cover every CartProductSelection value. Adding a
         * value therefore has to be handled here and in matchesSubscriptionOffer before the code
         * compiles.
         */
        fun CartItem.matchesItem(status: CartProductSelection): Boolean =
            when (status) {
                CartProductSelection.ADD -> isSelected.not()
                CartProductSelection.REMOVE -> isSelected
            }

        /**
         * Applies the same ADD/REMOVE rule to the offer's isSubscriptionSelected flag instead of
         * an item's isSelected.
         */
        fun CartSubscriptionOffer.matchesSubscriptionOffer(option: CartProductSelection): Boolean =
            when (option) {
                CartProductSelection.ADD -> isSubscriptionSelected.not()
                CartProductSelection.REMOVE -> isSubscriptionSelected
            }

        /**
         * Uses the order's merchant, the same mapping that onCartOrderSelected applies directly
         * with cartOrder.merchant.
         */
        fun CartItem.toItemCommonData(
            cart: Cart,
            order: CartOrder,
        ): ProductCommonData =
            toCartItemCommonData(cart, order.merchant)

        /**
         * Pairs each item with its own order, so the merchant is still reachable after items from
         * several orders are flattened into one sequence.
         */
        fun flattenOrderItems(order: CartOrder): List<Pair<CartOrder, CartItem>> =
            order.items.map { product -> order to product }

        fun Pair<CartOrder, CartItem>.toItemCommonData(cart: Cart): ProductCommonData =
            second.toItemCommonData(cart, first)

        fun Pair<CartOrder, CartItem>.matchesSelectedItem(option: CartProductSelection): Boolean =
            second.matchesItem(option)

        /** Collects analytics data of the items in all cart orders that match the selection option. */
        fun Cart.collectSelectedItems(status: CartProductSelection): List<ProductCommonData> =
            orders.asSequence()
                .flatMap { order -> flattenOrderItems(order) }
                .filter { entry -> entry.matchesSelectedItem(status) }
                .map { entry -> entry.toItemCommonData(this) }
                .toList()

        /**
         * Yields null when the cart has no subscription offer or its flag does not match the
         * option, and addIfNotNull then leaves it out.
         */
        fun Cart.subscriptionOfferCommonData(status: CartProductSelection): ProductCommonData? =
            subscriptionOffer
                ?.takeIf { entry -> entry.matchesSubscriptionOffer(status) }
                ?.toProductCommonData()

        fun buildSelectionStatusEvent(
            status: CartProductSelection,
            cart: Cart,
        ): AnalyticsEvent =
            CartSelectionStatusEvent(
                option = status,
                items = buildList {
                    // Items come first in order-then-item sequence, and the subscription offer, if
                    // it matches, comes last. For example, two orders with one unselected item
                    // each plus an unselected subscription give three entries under ADD and none
                    // under REMOVE.
                    addAll(cart.collectSelectedItems(status))
                    addIfNotNull(cart.subscriptionOfferCommonData(status))
                },
            )

        /**
         * Passes the items through unchanged, so any filtering is the caller's job.
         */
        fun buildListStatusEvent(
            status: CartProductSelection,
            items: List<ProductCommonData>,
        ): AnalyticsEvent =
            CartSelectionStatusEvent(
                option = status,
                items = items,
            )

        /**
         * Always produces exactly one item, mapped with the merchant of the order that holds it.
         */
        fun buildItemStatusEvent(
            status: CartProductSelection,
            product: CartItem,
            cart: Cart,
            order: CartOrder,
        ): AnalyticsEvent =
            CartSelectionStatusEvent(
                option = status,
                items = listOf(
                    product.toItemCommonData(cart, order),
                ),
            )
    }
}
