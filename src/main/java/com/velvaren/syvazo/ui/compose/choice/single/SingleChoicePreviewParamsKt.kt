package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Composable

object SingleChoicePreviewParamsKt {
    /**
     * Empty body, so this lambda renders nothing for any state.
     */
    @Suppress("MagicNumber")
    var previewLambda1: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { ss: SingleChoiceUiState ->

        }
}
