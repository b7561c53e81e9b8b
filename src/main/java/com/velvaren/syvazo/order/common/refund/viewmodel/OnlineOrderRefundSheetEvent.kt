/*
 * Defines the one-off events the refund sheet view model emits: two validation errors that carry
 * ready-made text, a wrapped application error, and a success signal with no payload.
 */
package com.velvaren.syvazo.order.common.refund.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.error.AppError

sealed interface OnlineOrderRefundSheetEvent : MviEvent {
    class ShowAvailableFundsRefundRegulationsError(
        val errorText: String,
    ) : OnlineOrderRefundSheetEvent

    class ShowMissingRefundMethodError(
        val errorText: String,
    ) : OnlineOrderRefundSheetEvent

    data class ShowApplicationError(
        val error: AppError,
    ) : OnlineOrderRefundSheetEvent

    object OnSuccessOrderRefund : OnlineOrderRefundSheetEvent
}
