/*
 * Describes the list area when there are no cards, and derives whether the add-card screen should
 * open on its own.
 */
package com.velvaren.syvazo.payment.paycard.list.view.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.velvaren.syvazo.common.model.Label

@StabilityInferred(parameters = 0)
data class PaymentCardsListEmptyState(
    val screenInfoLabel: Label,
    val isFirstLoading: Boolean,
    val isAutoOpeningAddCardScreenAvailable: Boolean,
) : PaymentCardsListFragmentUiState() {
    /**
     * True only when both flags are true. For example, the factory's state for a STORE_CART source
     * gives true && false, so the result is false.
     */
    val autoOpenAddCard = isFirstLoading && isAutoOpeningAddCardScreenAvailable
}
