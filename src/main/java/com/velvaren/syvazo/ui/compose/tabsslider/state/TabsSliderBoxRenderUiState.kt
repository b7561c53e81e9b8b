package com.velvaren.syvazo.ui.compose.tabsslider.state

import androidx.compose.runtime.Immutable

/**
 * Wyciąg renderowania boxa + scroll memory.
 */
@Immutable
data class TabsSliderBoxRenderUiState(
    val state: TabsSliderBoxUiState,
    val scrollMemory: TabsSliderScrollMemory
)
