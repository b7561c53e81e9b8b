/*
 * List area with cards; isLoadingItemVisible defaults to false, so a plain list has no loading
 * item.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PaymentCardsListState(
    val cards: List<PaymentCardUiState>,
    val isLoadingItemVisible: Boolean = false,
) : PaymentCardsListFragmentUiState()
