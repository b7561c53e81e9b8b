/*
 * Holds everything InfoCell draws and responds to; title and description may be null, but
 * actionTitle may not.
 */
package com.velvaren.syvazo.ui.compose.infocell

import androidx.annotation.ColorInt
import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
class InfoCellUiState(
    val actionTitle: MarkupTextUiState,
    val title: MarkupTextUiState?,
    val description: MarkupTextUiState?,
    @ColorInt val color: Int,
    val onClick: () -> Unit,
)
