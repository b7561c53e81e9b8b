package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefitUiState

/**
 * The benefit cards of a subscription's horizontal slider, in the order they are shown.
 */
@Immutable
data class CardBenefitSliderUiState(
    val items: List<CardBenefitUiState>,
)
