/*
 * Shows the switch for one state, which must be assigned before Content runs; taps are ignored.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SwitchPreviewContent {

    lateinit var state: SwitchUiState

    @Composable
    fun Content() {
        Switch(
            modifier = Modifier,
            state = state,
            onCheckedChange = {},
        )
    }
}
