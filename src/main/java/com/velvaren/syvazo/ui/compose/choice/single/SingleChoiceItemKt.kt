package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Composable

/**
 * Var, not val, so any caller can swap this shared default for everyone.
 */
object SingleChoiceItemKt {
    // Default content that renders nothing for the given state.
    var emptyContent: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { _: SingleChoiceUiState ->
        }
}
