package com.velvaren.syvazo.domain.order.online

/** Whether an order action (a return, a complaint) can be taken now. */
enum class OrderActionState {
    ACTION_AVAILABLE,
    ACTION_UNAVAILABLE
}
