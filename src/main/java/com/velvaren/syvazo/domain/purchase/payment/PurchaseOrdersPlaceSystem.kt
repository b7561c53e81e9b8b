package com.velvaren.syvazo.domain.purchase.payment

/** Where orders are paid from: the cart's purchase or an order's details. */
enum class PurchaseOrdersPlaceSystem {
    CART,
    ORDER_DETAILS
}
