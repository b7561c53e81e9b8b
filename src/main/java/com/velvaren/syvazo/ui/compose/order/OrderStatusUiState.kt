package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * UI state for the order status card.
 */
@Immutable
data class OrderStatusUiState(
    val icon: ImageUrls,
    val title: MarkupTextUiState,
    val subtitle: MarkupTextUiState?,
)
