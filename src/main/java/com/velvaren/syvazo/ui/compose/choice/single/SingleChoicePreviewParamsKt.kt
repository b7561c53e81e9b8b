/*
 * Holds a reassignable composable lambda that accepts a SingleChoiceUiState and draws nothing for
 * it.
 */
package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Composable

object SingleChoicePreviewParamsKt {
    @Suppress("MagicNumber")
    var emptyContent: @Composable (SingleChoiceUiState) -> Unit =
        @Composable { state: SingleChoiceUiState ->

        }
}
