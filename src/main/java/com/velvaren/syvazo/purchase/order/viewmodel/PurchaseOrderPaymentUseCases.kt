package com.velvaren.syvazo.purchase.order.viewmodel

import com.velvaren.syvazo.purchase.order.usecase.PayForOrder

/** What the order payment screen runs: the payment of the order. */
class PurchaseOrderPaymentUseCases(
    val purchaseOrdersPayment: PayForOrder
)
