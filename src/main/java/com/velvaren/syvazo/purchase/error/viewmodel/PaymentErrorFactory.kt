package com.velvaren.syvazo.purchase.error.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.purchase.error.viewmodel.state.PaymentErrorUiState

/** Builds the payment error screen's state from the error details the payment status gave. */
class PaymentErrorFactory {

    fun create(details: PaymentErrorDetails): PaymentErrorUiState =
        PaymentErrorUiState(
            statusText = Label.of(details.statusMessage.asPlainString),
            contentMessage = Label.fromMarkup(details.description.value),
            primaryButtonText = Label.of(details.primaryButtonText)
        )
}
