package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** An online order's status: its text and state. */
data class OnlineOrderStatus(
    val nameText: String,
    val orderState: OrderState,
) : Serializable {
    /** The states an online order goes through. */
    enum class OrderState {
        CANCELLED,
        CANCELING_IN_PROGRESS,
        DONE,
        IN_PROCESSING,
        PARTIALLY_DONE,
        PROCESSING_SUBSCRIPTION,
        WAITING_FOR_PAYMENT,
        PROCESSING_PAYMENT
    }
}
