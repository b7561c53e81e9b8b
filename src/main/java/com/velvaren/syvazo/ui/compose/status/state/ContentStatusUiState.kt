/*
 * Groups an image and a title with an optional subtitle and button, each null unless supplied.
 */
package com.velvaren.syvazo.ui.compose.status.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class ContentStatusUiState(
    val image: ContentStatusImageUiState,
    val title: MarkupTextUiState,
    val subtitle: MarkupTextUiState? = null,
    val button: ContentStatusButtonUiState? = null,
)
