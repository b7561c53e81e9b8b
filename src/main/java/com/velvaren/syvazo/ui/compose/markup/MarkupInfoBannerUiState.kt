package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * An information banner: its markup text, an optional action under it, and what a tap on the
 * banner, on the text or on the info icon does (no icon without [onInfoClick]).
 */
@Immutable
data class MarkupInfoBannerUiState(
    val text: MarkupTextUiState,
    val action: MarkupInfoBannerActionUiState? = null,
    val onClick: (() -> Unit)? = null,
    val onTextClick: (() -> Unit)? = null,
    val onInfoClick: (() -> Unit)? = null,
    val hasIndication: Boolean = true,
)
