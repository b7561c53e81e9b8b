package com.velvaren.syvazo.variants.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SubscriptionVariantsUiState(
    val subscriptions: List<SubscriptionVariant>,
    val benefits: CardBenefitSliderUiState?,
    val regulations: MarkupTextUiState?,
)
