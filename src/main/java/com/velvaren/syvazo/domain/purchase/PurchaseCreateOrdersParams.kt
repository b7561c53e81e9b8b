package com.velvaren.syvazo.domain.purchase

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings

/**
 * Placing the orders of a cart: its payment settings, the consents the buyer accepted, the total
 * cost that was shown, and the [uuid] that makes a repeated request place the orders only once.
 */
data class PurchaseCreateOrdersParams(
    val cartId: CartId,
    val settings: OrdersPaymentSettings,
    val acceptedConsents: List<AcceptedConsent>,
    val totalCost: Money,
    val uuid: String,
)
