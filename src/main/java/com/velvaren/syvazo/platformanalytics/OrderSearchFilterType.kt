package com.velvaren.syvazo.platformanalytics

/** The order history's search filters as analytics reports them: all orders, or one order state. */
enum class OrderSearchFilterType {
    ALTOGETHER,
    READY_TO_PICK_UP,
    IN_PROCESSING,
    DISPATCHED,
    RECEIVED,
    CANCELED,
    AWAITING_PAYMENT,
    NOT_RECEIVED
}
