package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/**
 * A return of an order's products: the order, the products with their quantities, the chosen
 * return method and, where the refund goes to a bank account, that account.
 */
data class OrderReturnParams(
    val orderId: OnlineOrderId,
    val productsToReturn: List<OnlineOrderProductToReturn>,
    val selectedMethodId: OnlineOrderReturnMethodId,
    val bankAccount: OrderReturnBankAccount? = null,
)

/** The bank account that a return's refund is sent to. */
data class OrderReturnBankAccount(
    val accountNumber: String,
    val accountOwnerName: String,
)
