/*
 * Bundles what one tabs slider box renders: its id, header, tab strip, slider content and an
 * optional transformer panel, which is null when the box has none.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState

@Immutable
data class TabsSliderBoxUiState(
    val boxId: Int,
    val header: BoxHeaderUiState,
    val tabs: TabsUiState,
    val content: SliderContentUiState,
    val transformer: TabsSliderTransformerUiState?
)
