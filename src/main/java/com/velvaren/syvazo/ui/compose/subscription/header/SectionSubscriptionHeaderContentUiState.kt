/*
 * Holds the header's whole input. A null title or subtitle is not drawn, and a null callback hides
 * the info icon.
 */
package com.velvaren.syvazo.ui.compose.subscription.header

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class SectionSubscriptionHeaderContentUiState(
    val ribbon: RibbonUiState,
    val title: MarkupTextUiState?,
    val subtitle: MarkupTextUiState?,
    val onSubtitleDetailsClick: (() -> Unit)?,
)
