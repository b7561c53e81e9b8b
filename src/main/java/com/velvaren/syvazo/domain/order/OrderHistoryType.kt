package com.velvaren.syvazo.domain.order

/** The order histories: online orders and store orders. */
enum class OrderHistoryType {
    ONLINE_ORDERS,
    STORE_ORDERS
}
