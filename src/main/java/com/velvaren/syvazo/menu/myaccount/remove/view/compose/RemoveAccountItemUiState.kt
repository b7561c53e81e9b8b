/*
 * Holds the data for one removal-list row: a null subtitle hides the second text line, and a null
 * destination makes the row inert and drops its arrow.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
internal data class RemoveAccountItemUiState(
    val title: MarkupTextUiState,
    val subtitle: MarkupTextUiState?,
    val destination: Destination?
)
