/*
 * Describes one slider box: its id, its header, and a content state such as loaded products, a
 * skeleton or an error.
 */
package com.velvaren.syvazo.ui.compose.slider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState

@Immutable
data class SliderBoxUiState(
    val boxId: Int,
    val header: BoxHeaderUiState,
    val content: SliderContentUiState,
)
