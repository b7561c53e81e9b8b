package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

/** Whether the buyer orders for the first time or has ordered before, as the checkout events report it. */
internal enum class CustomerType(val value: String) {
    NEW("new"),
    RETURNING("returning"),
}
