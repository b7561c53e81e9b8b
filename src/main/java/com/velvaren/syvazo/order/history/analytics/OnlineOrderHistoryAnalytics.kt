/*
 * Turns order history events into calls on two analytics trackers. trackMessage first logs the
 * search, then, if the page has orders, logs whether any order carries pickup PINs. The other
 * public methods pass filter, status-change and add-to-cart events straight through.
 */
package com.velvaren.syvazo.order.history.analytics

import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.order.history.model.OnlineOrderMessage
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.OrderSearchFilterType

class OnlineOrderHistoryAnalytics(
    private val addToCartAnalytics: AddToCartAnalytics,
    private val orderAnalytics: OnlineOrderAnalytics
) {

    fun trackMessage(message: OnlineOrderMessage) {
        trackOrderHistory(message)
        trackHasProducts(message)
    }

    fun trackFilter(filter: String) {
        orderAnalytics.trackFilterSelected(filter)
    }

    fun trackOrder(order: OnlineOrder) {
        orderAnalytics.trackOrderStatusChange(
            orderId = order.orderSummary.orderId,
            orderDate = order.orderSummary.submissionDate,
            orderStatus = order.orderSummary.status.orderState.name
        )
    }

    /**
     * Sends one event per product, so an empty list sends nothing.
     */
    fun trackAddToCart(products: List<OnlineOrderProduct>) {
        products.forEach { product ->
            addToCartAnalytics.onOnlineOrderProductAdded(product)
        }
    }

    private fun trackOrderHistory(message: OnlineOrderMessage) {
        // Filter ids that exactly match no OrderSearchFilterType name are dropped. A null input is
        // sent as an empty term. emptySearch is true when this page has no orders.
        orderAnalytics.trackSearchOrders(
            searchTerm = message.criteria.input.orEmpty(),
            searchFilters = message.criteria.filters.mapNotNull { filter ->
                OrderSearchFilterType.entries.firstOrNull { it.name == filter.id }
            },
            emptySearch = message.history.orders.isEmpty()
        )
    }

    private fun trackHasProducts(message: OnlineOrderMessage) {
        val orders = message.history.orders
        // Empty results skip the pin-click event. The value is true when at least one order has a
        // non-empty pickupPINs list, and null counts as empty.
        if (orders.isNotEmpty()) {
            val hasProducts = hasOrderProducts(orders)
            orderAnalytics.trackPinClick(hasProducts)
        }
    }

    private fun hasOrderProducts(orders: List<OnlineOrder>): Boolean {
        if (orders.isEmpty()) return false
        return orders.any { order -> order.pickupPINs.orEmpty().isNotEmpty() }
    }

}
