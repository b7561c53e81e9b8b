package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.Money

/** What a purchase costs: products, delivery, the total, what is left to pay and the total before delivery. */
data class CartPurchaseCostSummary(
    val productCost: Money,
    val deliveryCost: Money,
    val totalCost: Money,
    val amountToPay: Money,
    val totalCostWithoutDelivery: Money?,
)
