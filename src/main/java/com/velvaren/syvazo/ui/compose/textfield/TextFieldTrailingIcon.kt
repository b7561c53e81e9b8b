/*
 * Picks the trailing icon for a text field, showing an error icon in place of the caller's icon
 * when the state has an error.
 */
package com.velvaren.syvazo.ui.compose.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * With showError false, the caller's icon is always shown, even when the state has an error.
 */
@Composable
fun TextFieldTrailingIcon(
    state: TextFieldUiState,
    trailingIcon: @Composable () -> Unit,
    showError: Boolean = true
) = if (state.error != null && showError) {
    // A null content description gives the icon no accessibility label.
    Icon(Icons.Outlined.ErrorOutline, null)
} else {
    trailingIcon()
}
