/*
 * Shows TextButton with fixed text, small sizes and small padding, and a click that does nothing,
 * for whatever ButtonUiState the caller passes.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Preview(state: ButtonUiState) {
    TextButton(
        modifier = Modifier,
        text = "Click here",
        state = state,
        sizes = ButtonDefaults.smallSizes(),
        values = ButtonDefaults.smallPadding,
        onClick = {},
    )
}
