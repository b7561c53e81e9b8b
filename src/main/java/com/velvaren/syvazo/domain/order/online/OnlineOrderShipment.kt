package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money

/** One shipment of an online order: its prices, delivery, invoice, products, status and actions. */
data class OnlineOrderShipment(
    val id: OnlineOrderShipmentId,
    val price: Money,
    val totalProductsPrice: Money,
    val deliveryDetails: OnlineOrderShipmentDeliveryDetails,
    val invoice: OnlineOrderShipmentInvoice?,
    val products: List<OnlineOrderProductDetails>,
    val status: OnlineOrderShipmentStatus,
    val deliveryEstimation: OnlineOrderDeliveryEstimation?,
    val availableActions: List<OnlineOrderShipmentAction>,
    val pickupPIN: String?,
    val fulfillmentStatusMessage: MarkupString?,
    val extendPickupDateMessage: MarkupString?,
)
