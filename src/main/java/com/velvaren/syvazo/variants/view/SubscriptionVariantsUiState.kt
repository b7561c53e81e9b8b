/*
 * Holds the immutable state the variants screen renders: a list of subscription items, plus a
 * benefits slider and regulations text that are null when absent.
 */
package com.velvaren.syvazo.variants.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderUiState
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SubscriptionVariantsUiState(
    val subscriptions: List<SubscriptionListItemUiState>,
    val benefits: CardBenefitSliderUiState?,
    val regulations: MarkupTextUiState?,
)
