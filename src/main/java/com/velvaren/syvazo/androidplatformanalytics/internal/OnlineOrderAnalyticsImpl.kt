/*
 * Turns online order history, search, cancellation, refund and checkout calls from
 * OnlineOrderAnalytics into event objects and hands each one to the injected EventLogger. Each
 * override passes a lambda to eventLogger.log, and that lambda calls one private companion
 * builder. The builder copies ids, amounts, dates and status text out of domain types into plain
 * event fields. The builders share no state. The only instance member a builder reaches is
 * refundMethodType, which is why the refund override passes this into the companion. No call order
 * is needed between the overrides.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.searchFilterNames
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OrderActionState
import com.velvaren.syvazo.event.AECancelOrderClick
import com.velvaren.syvazo.event.AEDeleteOrderShipment
import com.velvaren.syvazo.event.AEOnlineOrderHistoryDetailsClick
import com.velvaren.syvazo.event.AEOnlineOrderHistoryDetailsView
import com.velvaren.syvazo.event.AEOnlineOrdersHistoryView
import com.velvaren.syvazo.event.AEOrderHistoryDetailsComplaintClick
import com.velvaren.syvazo.event.AEOrderHistoryDetailsReturnClick
import com.velvaren.syvazo.event.AEPayOrder
import com.velvaren.syvazo.event.AEPurchaseHistoryFilter
import com.velvaren.syvazo.event.AEPurchaseHistorySearchResult
import com.velvaren.syvazo.event.AERefundOrderBottomSheetAcceptClick
import com.velvaren.syvazo.event.AERefundOrderBottomSheetCloseClick
import com.velvaren.syvazo.event.AERefundOrderBottomSheetView
import com.velvaren.syvazo.event.AERefundOrderMethodType
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.OrderSearchFilterType

@Suppress("FunctionName")
class OnlineOrderAnalyticsImpl(private val eventLogger: EventLogger) : OnlineOrderAnalytics {

    /**
     * trackScreenView emits an AEPayOrder with no fields. Each interface method is paired with its
     * event class only in these overrides, so changing which event a call produces means editing
     * the matching lambda.
     */
    override fun trackScreenView() = eventLogger.log { payOrderEvent() }

    /**
     * The search term and the emptySearch flag pass through unchanged. Only the filter list is
     * converted, into names, by the builder.
     */
    override fun trackSearchOrders(searchTerm: String, searchFilters: List<OrderSearchFilterType>, emptySearch: Boolean) =
        eventLogger.log {
            purchaseHistorySearchResultEvent(
                searchTerm = searchTerm,
                searchFilters = searchFilters,
                emptySearch = emptySearch
            )
        }

    /**
     * trackOrderPaymentValue produces AERefundOrderBottomSheetCloseClick with just the order id
     * string and the amount; the currency held in value is not sent.
     */
    override fun trackOrderPaymentValue(orderId: OnlineOrderId, value: Money) = eventLogger.log {
        refundOrderCloseClickEvent(
            orderId = orderId,
            value = value,
        )
    }

    /**
     * The isPin flag becomes the single constructor argument of AEOnlineOrdersHistoryView.
     */
    override fun trackPinClick(isPin: Boolean) = eventLogger.log { onlineOrdersHistoryViewEvent(isPin) }

    /**
     * Only orderId.value and value.amount reach AECancelOrderClick; the currency is not sent.
     */
    override fun trackOrderCancellation(orderId: OnlineOrderId, value: Money) = eventLogger.log {
        cancelOrderClickEvent(
            orderId = orderId,
            value = value,
        )
    }

    /**
     * Here the caller supplies the status string directly, whereas the OnlineOrderDetails-based
     * builders read status.nameText themselves. The date is widened to a date-time by
     * toEndOfDayDateTime in the builder.
     */
    override fun trackOrderStatusChange(orderId: OnlineOrderId, orderDate: LocalDate, orderStatus: String) =
        eventLogger.log {
            onlineOrderHistoryDetailsClickEvent(
                orderId = orderId,
                date = orderDate,
                orderStatus = orderStatus
            )
        }

    /**
     * trackOrderCheckout produces AERefundOrderBottomSheetView with the order id string and the
     * amount only.
     */
    override fun trackOrderCheckout(orderId: OnlineOrderId, value: Money) = eventLogger.log {
        refundOrderBottomSheetViewEvent(
            orderId = orderId,
            value = value,
        )
    }

    /**
     * All fields of the details view event are derived from the single OnlineOrderDetails argument
     * in the builder.
     */
    override fun trackOrderDetailsView(orderDetails: OnlineOrderDetails) =
        eventLogger.log { onlineOrderHistoryDetailsViewEvent(orderDetails) }

    /**
     * refundMethodType is an instance method, so the companion builder needs the enclosing
     * instance. It is passed as impl so the builder can call it.
     */
    override fun trackOrderRefund(orderId: OnlineOrderId, value: Money, isECardRefund: Boolean) = eventLogger.log {
        refundOrderAcceptClickEvent(
            orderId = orderId,
            value = value,
            impl = this@OnlineOrderAnalyticsImpl,
            isECardRefund = isECardRefund
        )
    }

    /**
     * true maps to GIFT_CARD and false to PAYMENT_METHOD. The result fills the thankyoupageType
     * field of the accept-click event.
     */
    private fun refundMethodType(isECardRefund: Boolean) =
        if (isECardRefund) AERefundOrderMethodType.GIFT_CARD else AERefundOrderMethodType.PAYMENT_METHOD

    /**
     * trackOrderDetailsClick produces AEOrderHistoryDetailsReturnClick, built from the full order
     * details.
     */
    override fun trackOrderDetailsClick(orderDetails: OnlineOrderDetails) =
        eventLogger.log { orderHistoryDetailsReturnClickEvent(orderDetails) }

    /**
     * trackOrderPlaced and trackOrderConfirmed build the same AEDeleteOrderShipment and differ
     * only in areOtherShipmentsFromTheOrder. That flag is false here and true for
     * trackOrderConfirmed.
     */
    override fun trackOrderPlaced(paymentMethod: String, deliveryMethod: String, value: Money) =
        eventLogger.log {
            deleteOrderShipmentWithoutFlagEvent(
                value = value,
                deliveryMethod = deliveryMethod,
                paymentMethod = paymentMethod,
            )
        }

    /**
     * The filter name string is passed to AEPurchaseHistoryFilter unchanged.
     */
    override fun trackFilterSelected(filterName: String) = eventLogger.log { purchaseHistoryFilterEvent(filterName) }

    override fun trackOrderConfirmed(paymentMethod: String, deliveryMethod: String, value: Money) = eventLogger.log {
        deleteOrderShipmentEvent(
            value = value,
            deliveryMethod = deliveryMethod,
            paymentMethod = paymentMethod,
        )
    }

    /**
     * trackOrderReviewRequested produces AEOrderHistoryDetailsComplaintClick, which carries only
     * id, date and status.
     */
    override fun trackOrderReviewRequested(orderDetails: OnlineOrderDetails) =
        eventLogger.log { orderHistoryDetailsComplaintClickEvent(orderDetails) }

    /**
     * The builders depend only on their arguments. Keeping them in a private companion means they
     * hold no reference to eventLogger and cannot be called from outside the class.
     */
    private companion object {
        private fun payOrderEvent() = AEPayOrder()

        private fun onlineOrdersHistoryViewEvent(isPin: Boolean) = AEOnlineOrdersHistoryView(isPin)

        private fun purchaseHistoryFilterEvent(filterName: String) = AEPurchaseHistoryFilter(filterName)

        /**
         * Money is split into separate amount and currency fields, so this event carries the
         * currency, unlike the order-id events below, which send the amount alone.
         */
        private fun deleteOrderShipmentWithoutFlagEvent(value: Money, deliveryMethod: String, paymentMethod: String) =
            AEDeleteOrderShipment(
                deliveryMethod = deliveryMethod,
                paymentMethod = paymentMethod,
                value = value.amount,
                currency = value.currency,
                areOtherShipmentsFromTheOrder = false,
            )

        private fun deleteOrderShipmentEvent(value: Money, deliveryMethod: String, paymentMethod: String) =
            AEDeleteOrderShipment(
                deliveryMethod = deliveryMethod,
                paymentMethod = paymentMethod,
                value = value.amount,
                currency = value.currency,
                areOtherShipmentsFromTheOrder = true,
            )

        /**
         * The term is sent even when emptySearch is true, because the builder does not check the
         * two against each other. The filter enums reach filterList through the searchFilterNames
         * extension.
         */
        private fun purchaseHistorySearchResultEvent(
            searchTerm: String,
            searchFilters: List<OrderSearchFilterType>,
            emptySearch: Boolean,
        ) = AEPurchaseHistorySearchResult(
            purchaseHistorySearchTerm = searchTerm,
            filterList = searchFilters.searchFilterNames(),
            emptySearch = emptySearch
        )

        /**
         * Like the bottom-sheet view and close-click builders below, this sends only orderId.value
         * and value.amount.
         */
        private fun cancelOrderClickEvent(orderId: OnlineOrderId, value: Money) = AECancelOrderClick(
            orderId = orderId.value,
            value = value.amount,
        )

        private fun refundOrderBottomSheetViewEvent(orderId: OnlineOrderId, value: Money) =
            AERefundOrderBottomSheetView(
                orderId = orderId.value,
                value = value.amount,
            )

        private fun refundOrderCloseClickEvent(orderId: OnlineOrderId, value: Money) =
            AERefundOrderBottomSheetCloseClick(orderId = orderId.value, value = value.amount)

        /**
         * For example, isECardRefund = true gives thankyoupageType
         * AERefundOrderMethodType.GIFT_CARD, through impl.refundMethodType.
         */
        private fun refundOrderAcceptClickEvent(
            orderId: OnlineOrderId,
            value: Money,
            impl: OnlineOrderAnalyticsImpl,
            isECardRefund: Boolean
        ) =
            AERefundOrderBottomSheetAcceptClick(
                orderId = orderId.value,
                value = value.amount,
                thankyoupageType = impl.refundMethodType(isECardRefund)
            )

        /**
         * Shipment statuses and delivery method descriptions are joined with the default ", "
         * separator of joinToString. itemNumberTotal sums product counts over all shipments, and
         * isPinAvailable is true if any shipment has a pickupPIN. For two shipments with 2 and 3
         * products, one of them with a PIN, this gives 5 and true. The return and complaint flags
         * are true only when the option exists and its actionState is ACTION_AVAILABLE, so a null
         * option gives false. With no shipments, the joins give "", the count is 0 and
         * isPinAvailable is false.
         */
        private fun onlineOrderHistoryDetailsViewEvent(orderDetails: OnlineOrderDetails) =
            AEOnlineOrderHistoryDetailsView(
                orderId = orderDetails.orderSummary.orderId.value,
                orderDate = orderDetails.orderSummary.submissionDate.toEndOfDayDateTime(),
                orderStatus = orderDetails.orderSummary.status.nameText,
                shipmentStatuses = orderDetails.orderSummary.shipmentStatuses.joinToString { it.statusText },
                deliveryWays = orderDetails.shipments.joinToString { it.deliveryDetails.address.deliveryMethodDescription },
                paymentMethod = orderDetails.orderPaymentSummary.value,
                isReturnAvailable = orderDetails.returnOptionDetails?.actionState == OrderActionState.ACTION_AVAILABLE,
                isComplaintAvailable = orderDetails.complaintOptionDetails?.actionState == OrderActionState.ACTION_AVAILABLE,
                itemNumberTotal = orderDetails.shipments.sumBy { it.products.size },
                value = orderDetails.totalProductsPrice.amount,
                isPinAvailable = orderDetails.shipments.any { it.pickupPIN != null }
            )

        /**
         * Sends only the order id, the submission date widened by toEndOfDayDateTime, and
         * status.nameText.
         */
        private fun orderHistoryDetailsComplaintClickEvent(orderDetails: OnlineOrderDetails) =
            AEOrderHistoryDetailsComplaintClick(
                orderId = orderDetails.orderSummary.orderId.value,
                orderDate = orderDetails.orderSummary.submissionDate.toEndOfDayDateTime(),
                orderStatus = orderDetails.orderSummary.status.nameText,
            )

        /**
         * Uses the date the caller gave, not a submission date read from order details.
         */
        private fun onlineOrderHistoryDetailsClickEvent(orderId: OnlineOrderId, date: LocalDate, orderStatus: String) =
            AEOnlineOrderHistoryDetailsClick(orderId = orderId.value, orderDate = date.toEndOfDayDateTime(), orderStatus = orderStatus)

        /**
         * Delivery ways, item count and value are derived the same way as in the details view
         * event. This event has no shipment statuses, availability flags or PIN flag.
         */
        private fun orderHistoryDetailsReturnClickEvent(orderDetails: OnlineOrderDetails) =
            AEOrderHistoryDetailsReturnClick(
                orderId = orderDetails.orderSummary.orderId.value,
                orderDate = orderDetails.orderSummary.submissionDate.toEndOfDayDateTime(),
                orderStatus = orderDetails.orderSummary.status.nameText,
                deliveryWays = orderDetails.shipments.joinToString { it.deliveryDetails.address.deliveryMethodDescription },
                paymentMethod = orderDetails.orderPaymentSummary.value,
                itemNumberTotal = orderDetails.shipments.sumBy { it.products.size },
                value = orderDetails.totalProductsPrice.amount,
            )
    }
}
