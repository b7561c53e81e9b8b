/*
 * Lays out a tri-state checkbox with an optional markup text label in one row. The two are
 * centered vertically with 12 dp between them, and the same onClick handler is passed to both.
 */
package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * colors defaults to CheckboxDefaults.defaultColors(), read from the theme at the call site. The
 * checkbox state comes entirely from the caller.
 */
@Composable
fun TextCheckbox(
    modifier: Modifier = Modifier,
    state: CheckboxUiState,
    markupState: MarkupTextUiState? = null,
    colors: CheckboxColors = CheckboxDefaults.defaultColors(),
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The checkbox gets a plain Modifier, so the caller's modifier applies only to the
        // surrounding Row.
        BasicTriStateCheckbox(
            modifier = Modifier,
            state = state,
            colors = colors,
            onClick = onClick,
        )
        // When markupState is null, only the checkbox is shown. Otherwise the label gets the same
        // onClick with 2 dp of vertical padding.
        if (markupState != null) {
            MarkupText(
                modifier = Modifier.padding(vertical = 2.dp),
                state = markupState,
                onClick = onClick,
            )
        }
    }
}
