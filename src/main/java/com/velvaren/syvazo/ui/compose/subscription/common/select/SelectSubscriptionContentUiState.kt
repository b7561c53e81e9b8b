/*
 * Holds everything needed to show one subscription choice. Null description or ribbon makes the
 * content leave that part out. @Immutable tells Compose that instances never change after
 * creation.
 */
package com.velvaren.syvazo.ui.compose.subscription.common.select

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SelectSubscriptionContentUiState(
    val id: SubscriptionVariantId,
    val name: MarkupTextUiState,
    val title: MarkupTextUiState,
    val description: MarkupTextUiState?,
    val ribbon: RibbonUiState?,
    val onClick: () -> Unit,
)
