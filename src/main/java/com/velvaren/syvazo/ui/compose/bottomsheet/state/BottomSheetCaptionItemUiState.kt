/*
 * One caption row in a sheet section: an optional enumerator beside its content.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class BottomSheetCaptionItemUiState(
    val enumerator: Label?,
    val content: Label,
)
