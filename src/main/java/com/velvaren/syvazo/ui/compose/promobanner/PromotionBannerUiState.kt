/*
 * Immutable state for a promotion banner: markup title and description, an optional drawable icon,
 * and info and item click callbacks.
 */
package com.velvaren.syvazo.ui.compose.promobanner

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class PromotionBannerUiState(
    val title: MarkupTextUiState,
    val description: MarkupTextUiState,
    @DrawableRes val icon: Int?,
    val onInfoClick: () -> Unit,
    val onItemClick: () -> Unit,
)
