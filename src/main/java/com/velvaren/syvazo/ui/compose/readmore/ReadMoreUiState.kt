package com.velvaren.syvazo.ui.compose.readmore

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.common.model.Label

/**
 * A legal notice folded to its first lines: the title, the terms, the button that unfolds them
 * with its description, and whether that description shows before the terms are unfolded.
 */
@Immutable
data class ReadMoreUiState(
    val title: Label,
    val terms: Label,
    val showOnlineButtonLabel: Label,
    val showOnlineButtonDescription: Label,
    val showDescriptionAlways: Boolean = false,
    val textStyle: TextStyle? = null,
)
