/*
 * Collects from an OnlineOrderDetails only the values a CancelOrderMetadata needs and holds them
 * in a Parcelable. toCancelOrderMetadata rebuilds the metadata from them. The order id is kept as
 * its raw string and wrapped in OnlineOrderId again on the way back.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCancelOrderMetadata(
    private val orderId: String,
    private val paymentMethod: String,
    private val deliveryMethod: String,
    private val totalPrice: PCLMoney
) : Parcelable {
    constructor(order: OnlineOrderDetails) : this(
        orderId = order.orderId.value,
        paymentMethod = extractPaymentMethod(order),
        deliveryMethod = extractDeliveryMethod(order),
        totalPrice = extractTotalPrice(order)
    )
    fun toCancelOrderMetadata() = CancelOrderMetadata(
        orderId = OnlineOrderId(orderId),
        paymentMethod = paymentMethod,
        deliveryMethod = deliveryMethod,
        totalPrice = totalPrice.toMoney()
    )

    companion object {
        // The payment method is the text of the order's payment summary.
        private fun extractPaymentMethod(order: OnlineOrderDetails) =
            order.orderPaymentSummary.value

        // The delivery method is read from the first shipment only, so any further shipments of
        // the order are not consulted.
        private fun extractDeliveryMethod(order: OnlineOrderDetails) =
            order.firstShipment.deliveryDetails.address.deliveryMethodDescription
        // The total stored is the order's products total, wrapped in PCLMoney.
        private fun extractTotalPrice(order: OnlineOrderDetails) =
            PCLMoney(order.totalProductsPrice)
    }
}
