/*
 * Draws one profit row in this order: optional one-line markup text, an optional ribbon, then an
 * optional right arrow. The items sit in a horizontal row with fixed spacing and are centred
 * vertically. ProfitUiState's text(), ribbon() and ArrowVisible decide which items appear, so a
 * text-only state shows just the text. The whole row becomes clickable only when onClick is given.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun Profit(
    modifier: Modifier = Modifier,
    state: ProfitUiState,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)),
        horizontalArrangement = Arrangement.spacedBy(ProfitDefaults.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null text is possible in the ribbon variant, and then no text slot is emitted at all.
        state.text()?.let { text ->
            MarkupText(
                modifier = Modifier
                    .weight(1f, fill = false) // text takes at most the remaining width
                    .padding(vertical = ProfitDefaults.verticalPadding),
                state = MarkupTextUiState(
                    label = text,
                    style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.profitText),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The ribbon gets the same vertical padding as the text.
        state.ribbon()?.let {
            Ribbon(
                modifier = Modifier.padding(vertical = ProfitDefaults.verticalPadding),
                state = it
            )
        }

        // This block runs only for a ribbon state whose showArrow is true.
        state.ArrowVisible {
            Image(
                painter = ProfitResources.Painters.arrowRight(),
                contentDescription = ProfitResources.Texts.openContentDescription(),
            )
        }
    }
}

/**
 * Renders each sample state supplied by ProfitPreview.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(ProfitPreview::class) state: ProfitUiState) {
    // The theme wrapper is needed because Profit reads VelvarenTheme typography and colors for the
    // text style.
    VelvarenTheme {
        Profit(modifier = Modifier, state = state)
    }
}
