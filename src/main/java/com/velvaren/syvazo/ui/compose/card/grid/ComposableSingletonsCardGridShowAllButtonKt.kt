/*
 * Holds two fixed composable lambdas: one lays out the show-all label and a chevron inside a
 * padded row, and the other draws the show-all button with a click handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridDefaults
import com.velvaren.syvazo.ui.compose.card.grid.values.CardGridResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Composable lambdas kept as singletons for the show-all button.
 */
internal object ComposableSingletonsCardGridShowAllButtonKt {
    // Button content: label and chevron in one row
    val buttonContent: @Composable () -> Unit =
        {
            Row(
                modifier = Modifier.padding(CardGridDefaults.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label whatever width the icon leaves, so a long label is
                // cut to one line ending in an ellipsis instead of pushing the chevron out of the
                // row.
                Text(
                    text = CardGridResources.Texts.showAll(),
                    modifier = Modifier.weight(1f),
                    color = VelvarenTheme.colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvarenTheme.typography.body)
                // A null description makes accessibility services skip the icon, so the label
                // alone names the action; the icon is a square sized by the vertical padding
                // value.
                Icon(
                    imageVector = CardGridResources.Icons.chevronRight(),
                    contentDescription = null,
                    modifier = Modifier.size(CardGridDefaults.verticalPadding),
                    tint = VelvarenTheme.colors.primary)
            }
        }

    @JvmField
    val showAllButton: @Composable () -> Unit =
        {
            CardGridShowAllButton(onClick = {})
        }
}
