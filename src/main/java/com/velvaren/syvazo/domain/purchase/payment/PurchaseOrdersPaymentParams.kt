package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId

/**
 * A payment of placed orders: the orders, the codes the method needs (BLIK, SMS, CVV, wallet
 * token), the method and its supplement, where the payment was started, the orders' delivery
 * methods, the buyer's note and the annex id that placing the orders gave.
 */
data class PurchaseOrdersPaymentParams(
    val orderIds: List<OnlineOrderId>,
    val codes: PaymentCodes,
    val chosenPaymentMethod: ChosenPaymentMethod,
    val supplementPaymentMethod: ChosenPaymentMethod?,
    val placeSystem: PurchaseOrdersPlaceSystem,
    val deliveryMethods: List<DeliveryMethodId>? = null,
    val orderNote: String? = null,
    val annexId: String? = null,
) {
    /** Whether BLIK pays these orders, as the main method or the supplement. */
    val isBlikChosenPaymentMethod: Boolean
        get() = chosenPaymentMethod is BlikChosenPaymentMethod || supplementPaymentMethod is BlikChosenPaymentMethod
}
