/*
 * Appends Invisible when the state is processing or checked, and otherwise returns the receiver
 * unchanged.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.ui.Modifier

internal fun Modifier.applyVisibility(state: ButtonUiState): Modifier =
    when (state.processing || state.checked) {
        true -> then(Invisible)
        false -> this
    }
