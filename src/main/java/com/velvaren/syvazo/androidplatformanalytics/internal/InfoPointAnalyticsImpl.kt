/*
 * Builds analytics events from an info-point cart and its items, then hands them to the event
 * logger. Each public callback wraps one builder call in a lambda passed to eventLogger.log, so
 * EventLogger decides when the event is built. Item counts, cart value, price and text fields fall
 * back to zero or an empty string when their source is null. The cart ID comes from requireId()
 * with no fallback. The class keeps no state beyond the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.event.AEInfopointCartAcceptPreviousClick
import com.velvaren.syvazo.event.AEInfopointCartDeletePreviousClick
import com.velvaren.syvazo.event.AEInfopointCartPreviousView
import com.velvaren.syvazo.event.AEInfopointCartView
import com.velvaren.syvazo.event.AEItemInInfopointCart
import com.velvaren.syvazo.platformanalytics.InfoPointAnalytics
import java.math.BigDecimal

/**
 * The only dependency is the logger; every event is built fresh from the arguments of the call.
 */
class InfoPointAnalyticsImpl(
    private val eventLogger: EventLogger
) : InfoPointAnalytics {

    /**
     * Counts the previous-order items still available. A null infoPointOrder or list counts as 0;
     * a list of three entries gives 3.
     */
    private val Cart.previousItemsAvailable: Int
        get() = infoPointOrder?.otherItemsAvailable?.size ?: 0

    /**
     * Counts the previous-order items that are unavailable, with the same null-to-0 rule as the
     * available count.
     */
    private val Cart.previousItemsUnavailable: Int
        get() = infoPointOrder?.otherItemsUnavailable?.size ?: 0

    /**
     * Counts come from the current info-point cart lists, not the previous ones. With no
     * infoPointOrder both counts are 0, and cartValue is 0 when totalCartCost is null.
     */
    private fun buildCartViewEvent(cart: Cart, infoPointCartId: String) =
        AEInfopointCartView(
            cartId = cart.requireId().value,
            infoPointCartId = infoPointCartId,
            itemsAvailable = cart.infoPointOrder?.infoPointCartItemsAvailable?.size ?: 0,
            itemsUnavailable = cart.infoPointOrder?.infoPointCartItemsUnavailable?.size ?: 0,
            cartValue = cart.totalCartCost?.amount ?: BigDecimal(0)
        )

    /**
     * Reports only the previous-item counts, read through the two extension properties above.
     */
    private fun buildPreviousViewEvent(cart: Cart, infoPointCartId: String) =
        AEInfopointCartPreviousView(
            cartId = cart.requireId().value,
            infopointCartId = infoPointCartId,
            quantityPreviousAvailable = cart.previousItemsAvailable,
            quantityPreviousUnavailable = cart.previousItemsUnavailable
        )

    /**
     * The cart ID is passed in as a plain string rather than read from a Cart. A null status or
     * creators gives "", and a missing price or money gives BigDecimal.ZERO.
     */
    private fun buildItemInCartEvent(infoPointCartId: String, item: CartItem, cartId: String) =
        AEItemInInfopointCart(
            infoPointCartId = infoPointCartId,
            productId = item.productId.value,
            productName = item.title.value,
            productState = item.status?.name ?: "",
            productCreators = item.creators?.text ?: "",
            quantity = item.quantity.value,
            cartId = cartId,
            price = item.price?.money?.amount ?: BigDecimal.ZERO
        )

    /**
     * Carries the same cart ID and previous-item counts as the previous-view event.
     */
    private fun buildDeletePreviousClickEvent(cart: Cart, infoPointCartId: String) =
        AEInfopointCartDeletePreviousClick(
            cartId = cart.requireId().value,
            infopointCartId = infoPointCartId,
            quantityPreviousAvailable = cart.previousItemsAvailable,
            quantityPreviousUnavailable = cart.previousItemsUnavailable
        )

    private fun buildAcceptPreviousClickEvent(cart: Cart, infoPointCartId: String) =
        AEInfopointCartAcceptPreviousClick(
            cartId = cart.requireId().value,
            infoPointCartId = infoPointCartId,
            itemsAvailable = cart.previousItemsAvailable,
            itemsUnavailable = cart.previousItemsUnavailable
        )

    override fun onInfoPointShown(infoPointCartId: String, cart: Cart) {
        eventLogger.log { buildCartViewEvent(cart, infoPointCartId) }
    }

    /**
     * Only the clicked item and the two IDs are needed here; no Cart is read.
     */
    override fun onInfoPointItemClicked(infoPointCartId: String, cartId: String, cartItem: CartItem) {
        eventLogger.log { buildItemInCartEvent(infoPointCartId, cartItem, cartId) }
    }

    /**
     * Logs the same cart-view event as onInfoPointShown, built from the cart as it is at close
     * time.
     */
    override fun onInfoPointClosed(infoPointCartId: String, cart: Cart) {
        eventLogger.log { buildCartViewEvent(cart, infoPointCartId) }
    }

    /**
     * The action click is recorded as a delete-previous click, with the current counts of previous
     * available and unavailable items.
     */
    override fun onInfoPointActionClicked(infoPointCartId: String, cart: Cart) {
        eventLogger.log { buildDeletePreviousClickEvent(cart, infoPointCartId) }
    }

    /**
     * Opening the details logs the previous-view event with the previous-item counts.
     */
    override fun onInfoPointDetailsOpened(infoPointCartId: String, cart: Cart) {
        eventLogger.log { buildPreviousViewEvent(cart, infoPointCartId) }
    }
}
