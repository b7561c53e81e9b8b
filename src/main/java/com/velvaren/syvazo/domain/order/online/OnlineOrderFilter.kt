package com.velvaren.syvazo.domain.order.online

/** The order states that the order history can be narrowed to. */
enum class OnlineOrderFilter {
    READY_TO_PICK_UP,
    IN_PROCESSING,
    DISPATCHED,
    RECEIVED,
    CANCELED,
    AWAITING_PAYMENT,
    NOT_RECEIVED
}
