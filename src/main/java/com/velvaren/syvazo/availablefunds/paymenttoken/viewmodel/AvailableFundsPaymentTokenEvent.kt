package com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel

/** What the payment token sheet is told to do: close, or close and hand its caller a result key. */
sealed interface AvailableFundsPaymentTokenEvent {
    object CloseWithoutResult : AvailableFundsPaymentTokenEvent

    data class CloseWithResult(val result: String) : AvailableFundsPaymentTokenEvent
}
