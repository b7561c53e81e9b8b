/*
 * Hosts the box header in a ComposeView and returns the state holder that drives it:
 * installBoxHeader sets up the composition once, and later setBoxHeaderState calls on that holder
 * change what is shown. The view shows nothing until the holder gets a non-null value.
 */
package com.velvaren.syvazo.ui.compose.box.binder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvaren.syvazo.ui.compose.box.components.BoxHeader
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderRenderUiState
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

fun ComposeView.installBoxHeader(): MutableState<BoxHeaderRenderUiState?> {
    val state = mutableStateOf<BoxHeaderRenderUiState?>(null)
    // The composition is disposed when the view detaches from its window or is released from a
    // pooling container, not when the view is merely hidden.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent {
        VelvarenTheme {
            // Reading the value here makes the content recompose whenever the holder is
            // reassigned.
            readState(state)?.let { renderState ->
                BoxHeader(
                    state = renderState.state,
                    onMoreClick = renderState.onMoreClick,
                    onInfoClick = renderState.onInfoClick
                )
            }
        }
    }
    return state
}

// A blank title hides the header by clearing the render state.
fun MutableState<BoxHeaderRenderUiState?>.setBoxHeaderState(
    state: BoxHeaderUiState,
    onMoreClick: () -> Unit = ::noOp,
    onInfoClick: (() -> Unit)? = null,
) {
    // A non-blank title bundles the state with both callbacks into one render object, so each call
    // replaces the callbacks together with the title.
    value = state
        .takeIf { it.title.isNotBlank() }
        ?.let { BoxHeaderRenderUiState(it, onMoreClick, onInfoClick) }
}

private fun readState(state: MutableState<BoxHeaderRenderUiState?>): BoxHeaderRenderUiState? =
    state.value

/**
 * Default more handler for callers that need no click response.
 */
private fun noOp() = Unit
