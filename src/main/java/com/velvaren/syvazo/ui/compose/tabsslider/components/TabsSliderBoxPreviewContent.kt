/*
 * Preview holder: assign uiState, then call renderPreview, which draws the box with a new scroll
 * memory and empty callbacks.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.components

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.tabsslider.actions.TabsSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderScrollMemory

internal class TabsSliderBoxPreviewContent {

    /**
     * Must be set before renderPreview runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: TabsSliderBoxUiState

    @Composable
    fun renderPreview() {
        TabsSliderBox(
            state = uiState,
            scrollMemory = TabsSliderScrollMemory(),
            callbacks = TabsSliderBoxCallbacks.empty
        )
    }
}
