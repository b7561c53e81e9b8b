/*
 * Renders ButtonExpand for previews with instant chevron rotation and a click that does nothing;
 * state must be set before composing.
 */
package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.runtime.Composable

class ButtonExpandPreviewContent {

    lateinit var state: ButtonExpandUiState

    @Composable
    fun PreviewContent() {
        ButtonExpand(
            state = state,
            durationMillis = 0,
            onClick = ::noOp
        )
    }

    private fun noOp() = Unit

}
