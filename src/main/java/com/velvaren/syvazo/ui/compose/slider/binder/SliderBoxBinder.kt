package com.velvaren.syvazo.ui.compose.slider.binder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.components.SliderBox
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxRenderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * One-shot [SliderBox] hookup for a host-provided [ComposeView].
 *
 * Wires the [ViewCompositionStrategy] and the theme wrapper, exposes a state
 * cell, and hands it back; the host then pushes new [SliderBoxRenderUiState]
 * via the cell's `value`.
 */
fun ComposeView.installSliderBox(
    callbacks: SliderBoxCallbacks,
): MutableState<SliderBoxRenderUiState?> {
    // Starts null, so nothing is drawn until the host assigns a first state.
    val renderUiState = mutableStateOf<SliderBoxRenderUiState?>(null)
    // Disposes the composition when the view leaves the window or is released from a pool.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent {
        VelvarenTheme {
            val holder = rememberSaveableStateHolder()
            // Reading value here subscribes the composition, so each host write recomposes.
            val current = renderUiState.value
            if (current != null) {
                // Saved state is keyed by the state's key(), so a different item gets its own
                // saved state instead of reusing the previous one.
                holder.SaveableStateProvider(current.state.boxId) {
                    SliderBox(
                        state = current.state,
                        scrollMemory = current.scrollMemory,
                        callbacks = callbacks,
                    )
                }
            }
        }
    }
    return renderUiState
}
