/*
 * Hosts a TabsSliderBox inside a classic view and returns a mutable holder. The caller writes
 * render state into that holder, and each write recomposes the box. While the value is null,
 * nothing is drawn.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.binder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvaren.syvazo.ui.compose.tabsslider.actions.TabsSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.tabsslider.components.TabsSliderBox
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxRenderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

fun ComposeView.installTabsSliderBox(
    callbacks: TabsSliderBoxCallbacks
): MutableState<TabsSliderBoxRenderUiState?> {
    val renderState = mutableStateOf<TabsSliderBoxRenderUiState?>(null)

    // Disposes the composition on window detach or on release from a pool, so a recycled view does
    // not keep it alive.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )

    setContent {
        VelvarenTheme {
            val renderStateHolder = rememberSaveableStateHolder()

            // Saved state is keyed by boxId, so remembered state stays separate per box when the
            // view is rebound to another box.
            renderState.value?.let { localRenderState ->
                renderStateHolder.SaveableStateProvider(localRenderState.state.boxId) {
                    TabsSliderBox(
                        state = localRenderState.state,
                        scrollMemory = localRenderState.scrollMemory,
                        callbacks = callbacks
                    )
                }
            }
        }
    }

    return renderState
}
