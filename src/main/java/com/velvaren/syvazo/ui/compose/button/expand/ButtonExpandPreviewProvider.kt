/*
 * Gives preview tooling four ButtonExpand states with the same labels, each changing one field
 * from the default: a counter, expansion, or disabled.
 */
package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class ButtonExpandPreviewProvider : PreviewParameterProvider<ButtonExpandUiState> {

    val defaultState = ButtonExpandUiState(
        expandLabel = "Rozwiń",
        collapseLabel = "Zwiń",
        expanded = false,
        counter = null,
        enabled = true
    )

    /**
     * A counter of 2 is shown as extra text only because expanded is false; ButtonExpand hides the
     * counter once expanded.
     */
    val counterState = ButtonExpandUiState(
        expandLabel = "Rozwiń",
        collapseLabel = "Zwiń",
        expanded = false,
        counter = 2,
        enabled = true
    )

    /**
     * Being expanded, this state shows collapseLabel and starts the chevron at 180 degrees.
     */
    val expandedState = ButtonExpandUiState(
        expandLabel = "Rozwiń",
        collapseLabel = "Zwiń",
        expanded = true,
        counter = null,
        enabled = true
    )

    /**
     * This state renders at 0.3 alpha and ignores clicks.
     */
    val disabledState = ButtonExpandUiState(
        expandLabel = "Rozwiń",
        collapseLabel = "Zwiń",
        expanded = false,
        counter = null,
        enabled = false
    )

    override val values: Sequence<ButtonExpandUiState> =
        sequenceOf(defaultState, counterState, expandedState, disabledState)

}
