/*
 * Declares the events reported about online orders: viewing and searching the order list, status
 * changes, checkout, payment, placing, confirming, refund, cancellation and review requests. Every
 * method returns Unit, so a caller gets no result back. Some events take the whole
 * OnlineOrderDetails, some an OnlineOrderId with a Money amount, and some only String method
 * names.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId

interface OnlineOrderAnalytics {
    fun trackOrderDetailsView(orderDetails: OnlineOrderDetails)

    /**
     * emptySearch is a separate flag, and the signature does not tie it to searchTerm or
     * searchFilters being empty.
     */
    fun trackSearchOrders(searchTerm: String, searchFilters: List<OrderSearchFilterType>, emptySearch: Boolean)

    fun trackScreenView()

    fun trackOrderStatusChange(orderId: OnlineOrderId, orderDate: LocalDate, orderStatus: String)

    fun trackOrderCheckout(orderId: OnlineOrderId, value: Money)

    fun trackOrderPaymentValue(orderId: OnlineOrderId, value: Money)

    fun trackOrderPlaced(paymentMethod: String, deliveryMethod: String, value: Money)

    fun trackOrderConfirmed(paymentMethod: String, deliveryMethod: String, value: Money)

    fun trackOrderReviewRequested(orderDetails: OnlineOrderDetails)

    /**
     * isECardRefund is the only flag that tells refund kinds apart within this event.
     */
    fun trackOrderRefund(orderId: OnlineOrderId, value: Money, isECardRefund: Boolean)

    fun trackOrderCancellation(orderId: OnlineOrderId, value: Money)

    fun trackFilterSelected(filterName: String)

    fun trackPinClick(isPin: Boolean)

    fun trackOrderDetailsClick(orderDetails: OnlineOrderDetails)
}
