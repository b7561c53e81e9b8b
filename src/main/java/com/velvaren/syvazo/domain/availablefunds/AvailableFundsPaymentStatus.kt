package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString

/**
 * The state of a payment with available funds and the message that goes with it; the companion
 * holds the statuses the app sets itself, with no message: a payment being processed, and a status
 * asked for that failed for want of a connection or for another reason.
 */
data class AvailableFundsPaymentStatus(
    val state: AvailableFundsPaymentState,
    val message: MarkupString?,
) {
    companion object {
        val PROCESSING = AvailableFundsPaymentStatus(AvailableFundsPaymentState.PROCESSING, null)
        val CONNECTION_ERROR = AvailableFundsPaymentStatus(AvailableFundsPaymentState.OFFLINE, null)
        val UNKNOWN_ERROR = AvailableFundsPaymentStatus(AvailableFundsPaymentState.ERROR, null)
    }
}
