package com.velvaren.syvazo.purchase.error.viewmodel.state

import com.velvaren.syvazo.common.model.Label

/**
 * What the payment error screen shows: the status message, the description (which may hold
 * markup), the primary button's text, and whether a retry is loading the order.
 */
data class PaymentErrorUiState(
    val statusText: Label,
    val contentMessage: Label,
    val primaryButtonText: Label,
    val isInProgress: Boolean = false
) {
    companion object {
        val GeneralError = PaymentErrorUiState(
            statusText = Label.of("payment status"),
            contentMessage = Label.of("payment error general"),
            primaryButtonText = Label.of("pay again")
        )

        val Loading = GeneralError.copy(isInProgress = true)

        val MarkupTextError = GeneralError.copy(
            contentMessage = Label.of("payment error [CONTENT_PRIMARY]markup[/CONTENT_PRIMARY]")
        )
    }
}
