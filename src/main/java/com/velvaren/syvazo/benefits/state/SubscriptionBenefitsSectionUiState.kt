/*
 * Groups benefit items under one header label to form a section of the screen.
 */
package com.velvaren.syvazo.benefits.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class SubscriptionBenefitsSectionUiState(
    val header: Label,
    val items: List<SubscriptionsBenefitsItemUiState>,
)
