package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * Represents UI state of a flexible panel.
 *
 * @param title         Title text
 * @param content       Markup text
 * @param iconRes       Icon drawable resource
 */
@Immutable
data class FlexPanelUiState(
    val title: String? = null,
    val link: FlexPanelLinkUiState? = null,
    val content: MarkupTextUiState? = null,
    val backgroundColor: Color? = null,
    val iconRes: Int? = null,
    val iconTint: Color? = null
)
