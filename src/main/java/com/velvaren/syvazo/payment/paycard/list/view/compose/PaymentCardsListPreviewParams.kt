/*
 * Bundles one list screen state with a payment operator, so a preview receives both as a single
 * parameter.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.runtime.internal.StabilityInferred

import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListUiState

@StabilityInferred(parameters = 0)
data class PaymentCardsListPreviewParams(
    val state: PaymentCardsListUiState,
    val paymentOperator: PaymentOperator = PaymentOperator.PAYU,
)
