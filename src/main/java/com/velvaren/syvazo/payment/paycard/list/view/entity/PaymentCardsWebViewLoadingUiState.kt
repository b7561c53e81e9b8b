/*
 * Tells the web view area whether its loader shows; the factory builds both values.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PaymentCardsWebViewLoadingUiState(
    val showLoader: Boolean,
)
