/*
 * Holds immutable banner state: the markup title, destination string and background color must be
 * given, while ribbon and bottom-sheet details default to null.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class MessageBannerUiState(
    val title: MarkupTextUiState,
    val destination: String,
    val ribbon: RibbonUiState? = null,
    val backgroundColor: ColorEntity,
    val bottomSheetDetails: TooltipActionDetails? = null,
)
