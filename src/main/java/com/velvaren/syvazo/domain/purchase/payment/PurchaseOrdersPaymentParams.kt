package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId

/**
 * A payment of placed orders: the orders, the codes the method needs (BLIK, SMS, CVV, wallet
 * token), the method and its supplement, where the payment was started, the orders' delivery
 * methods and the buyer's note.
 */
data class PurchaseOrdersPaymentParams(
    val orderIds: List<OnlineOrderId>,
    val codes: PaymentCodes,
    val chosenPaymentMethod: ChosenPaymentMethod,
    val supplementPaymentMethod: ChosenPaymentMethod?,
    val placeSystem: PurchaseOrdersPlaceSystem,
    val deliveryMethods: List<DeliveryMethodId>? = null,
    val orderNote: String? = null,
)
