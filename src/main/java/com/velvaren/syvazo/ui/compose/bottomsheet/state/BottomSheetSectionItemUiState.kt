/*
 * One sheet section: an optional header over an ordered list of caption rows.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class BottomSheetSectionItemUiState(
    val header: Label?,
    val captions: List<BottomSheetCaptionItemUiState>,
)
