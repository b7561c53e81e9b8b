/*
 * Supplies six ButtonUiState values for Compose previews. Each of default, processing and checked
 * appears once enabled and once disabled. All six keep throttled at true.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

internal class ButtonPreview : PreviewParameterProvider<ButtonUiState> {
    private val defaultState = ButtonUiState.default
    private val processingState = defaultState.copy(
        processing = true
    )
    private val checkedState = defaultState.copy(
        checked = true
    )
    /**
     * The plain variants derive from this disabled state, so processingPlainState is enabled=false
     * with processing=true.
     */
    private val plainState = defaultState.copy(enabled = false)
    private val processingPlainState = plainState.copy(processing = true)
    private val checkedPlainState = plainState.copy(checked = true)

    override val values: Sequence<ButtonUiState> = sequenceOf(
        defaultState,
        processingState,
        checkedState,
        plainState,
        processingPlainState,
        checkedPlainState
    )
}
