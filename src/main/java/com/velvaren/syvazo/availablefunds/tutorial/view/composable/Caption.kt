/*
 * Renders one tutorial caption as a padded row: an optional enumerator label, a 4dp spacer, then
 * the caption text. Both labels go through MarkupText with the same body1 style recoloured to the
 * theme's secondary text colour. Enumerator draws nothing when the state has no enumerator.
 */
package com.velvaren.syvazo.availablefunds.tutorial.view.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialCaptionUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun Caption(
        modifier: Modifier = Modifier,
        state: AvailableFundsTutorialCaptionUiState,
) {
    Row(modifier.padding(vertical = 6.dp)) {
        Enumerator(state)
        Spacer(Modifier.width(4.dp))
        Content(state)
    }
}

@Composable
private fun Content(state: AvailableFundsTutorialCaptionUiState) {
    MarkupText(
        state = MarkupTextUiState(
                label = state.text,
                textStyle = captionStyle()
        )
    )
}

@Composable
fun Enumerator(state: AvailableFundsTutorialCaptionUiState) {
    // Returning early skips only the enumerator label. Caption still adds the 4dp spacer, so a
    // caption without an enumerator starts offset by that gap.
    state.enumerator ?: return
    MarkupText(
            state = MarkupTextUiState(
                    label = state.enumerator,
                    textStyle = captionStyle()
            )
    )
}

@Composable
private fun captionStyle(): TextStyle {
    return VelvarenTheme.typography.body1.copy(
            color = VelvarenTheme.colors.textSecondary
    )
}
