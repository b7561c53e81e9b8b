package com.velvaren.syvazo.ui.compose.choice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.background.CardBackground
import com.velvaren.syvazo.ui.compose.radio.RadioButtonUiState
import com.velvaren.syvazo.ui.compose.radio.RadioButton

/**
 * Composes a single choice item.
 *
 * @param modifier The modifier to be applied to the item.
 * @param state The state of the item.
 * @param onClick The callback to be called when the item is clicked.
 */
@Composable
fun SingleChoiceItem(
    modifier: Modifier = Modifier,
    state: SingleChoiceUiState,
    onClick: () -> Unit,
) {
    // Remembered per onClick so the radio button gets the same lambda across recompositions. The
    // new checked value is dropped because every change just calls onClick.
    val onCheckedChange = remember(onClick) { { _: Boolean -> onClick() } }
    // The 16dp padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller set.
    RadioButton(
        modifier = modifier.padding(16.dp),
        state = RadioButtonUiState(
            enabled = state.enabled,
            checked = state.selected,
            text = state.text
        ),
        onCheckedChange = onCheckedChange,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SingleChoicePreview::class) state: SingleChoiceUiState
) {
    // The preview draws the item on a card background.
    CardBackground {
        SingleChoiceItem(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onClick = {},
        )
    }
}
