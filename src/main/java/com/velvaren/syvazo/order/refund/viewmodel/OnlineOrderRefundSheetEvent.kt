/*
 * Closed set of refund sheet events: two errors carrying message text, and one payload-free
 * success signal.
 */
package com.velvaren.syvazo.order.refund.viewmodel

sealed interface OnlineOrderRefundSheetEvent {
    class ShowAvailableFundsRefundRegulationsError(val errorText: String) : OnlineOrderRefundSheetEvent
    class ShowMissingRefundMethodError(val errorText: String) : OnlineOrderRefundSheetEvent
    object OnSuccessOrderRefund : OnlineOrderRefundSheetEvent
}
