package com.velvaren.syvazo.order.common.refund.view

/**
 * Where the refund of a cancelled order goes: back to the order's payment method or to the
 * available funds; EMPTY marks a refund submitted with no option chosen.
 */
enum class OnlineOrderRefundSheetOption {
    SAME_PAYMENT_METHOD,
    AVAILABLE_FUNDS,
    EMPTY,
}
