package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

/** A payment of a purchase from the cart: the cart, the form, the mode and the orders created. */
data class CartPurchaseAnalyticsPaymentSource(
    val cart: Cart,
    val formSettings: PurchaseFormSettings,
    val purchaseMode: PurchaseMode,
    val orderIds: List<OnlineOrderId>,
) : PurchaseAnalyticsPaymentSource()
