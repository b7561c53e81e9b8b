/*
 * Lays out a filter's label and its ribbon side by side in one row, with the label first and both
 * centered vertically. The caller's modifier applies to the row, and a fixed 4 dp gap separates
 * the two.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

@Composable
fun FilterRibbonContent(modifier: Modifier = Modifier, text: String, ribbon: RibbonUiState, onClick: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1 and fill false, a long label shrinks and ellipsizes to leave the ribbon
        // its full width. A short label keeps its natural width, so the ribbon sits right after it
        // rather than at the row's far end.
        FilterTextContent(
            modifier = Modifier.weight(1F, fill = false),
            text = text
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Only the ribbon receives the click callback; the label and spacer do not react to taps.
        Ribbon(
            state = ribbon,
            onClick = onClick
        )
    }
}
