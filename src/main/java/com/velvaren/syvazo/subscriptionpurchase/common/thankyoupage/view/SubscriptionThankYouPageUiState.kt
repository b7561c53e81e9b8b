/*
 * Models the thank-you page as either polling or showing a title with an optional subtitle.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import com.velvaren.syvazo.common.model.Label

sealed interface SubscriptionThankYouPageUiState {
    data class Content(
        val title: Label,
        val subtitle: Label?
    ) : SubscriptionThankYouPageUiState

    /**
     * Carries no data, so a single shared instance serves every polling state.
     */
    data object Pooling : SubscriptionThankYouPageUiState
}
