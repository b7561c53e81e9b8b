/*
 * Immutable UI state for the payment-cards list screen, with flags derived from the operator, list
 * and loader fields at construction.
 */
package com.velvaren.syvazo.payment.paycard.list.view

import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListFragmentUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsWebViewLoadingUiState

data class PaymentCardsListUiState(
    val paymentOperator: PaymentOperator,
    val paymentCardsList: PaymentCardsListFragmentUiState? = null,
    val webViewLoader: PaymentCardsWebViewLoadingUiState? = null,
    val isButtonLoading: Boolean = false,
) {
    val isPayuOrP24 = paymentOperator in setOf(PaymentOperator.PAYU, PaymentOperator.P24)

    /**
     * Only a non-null loader with showLoader set counts, so a missing web-view loader alone never
     * shows loading.
     */
    val isLoading = isButtonLoading || (webViewLoader != null && webViewLoader.showLoader)
    /**
     * Only a PaymentCardsListState contributes cards, so any other list state or null gives 0.
     */
    val itemCount = (paymentCardsList as? PaymentCardsListState)?.cards?.size ?: 0
}
