/*
 * Everything a details bottom sheet shows: a required title, an optional subtitle, ordered
 * sections and an optional markup action.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class BottomSheetDetailsUiState(
    val title: Label,
    val subtitle: Label?,
    val sections: List<BottomSheetSectionItemUiState>,
    val action: MarkupTextUiState?,
)
