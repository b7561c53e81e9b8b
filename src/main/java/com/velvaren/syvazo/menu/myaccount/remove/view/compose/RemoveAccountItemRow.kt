/*
 * Draws one row of the account-removal list as a full-width rounded surface, with a title and an
 * optional subtitle stacked on the left. The item's destination decides two things together:
 * whether the row reacts to taps and whether a right arrow is shown. Rows without a destination
 * are therefore plain text, and onClick is never attached to them. Theme colors are applied by
 * copying each text's markup state with a new style.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun RemoveAccountItemRow(
    item: RemoveAccountItemUiState,
    onClick: () -> Unit
) {
    // Clicks are attached only when a destination exists; otherwise the empty Modifier leaves the
    // row inert, so onClick cannot fire.
    val clickableModifier =
        if (item.destination != null) Modifier.rippleClickable(onClick = onClick) else Modifier

    // clip comes before background and the click modifier so the fill and the ripple both follow
    // the rounded shape; padding comes last so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(VelvarenTheme.shapes.medium)
            .background(color = VelvarenTheme.colors.surface)
            .then(clickableModifier)
            .padding(RemoveAccountDefaults.itemPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the arrow leaves free, which pushes the
        // arrow to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // copy swaps in primary-colored body1 as the style, replacing any style the title's
            // state already carried.
            MarkupText(
                state = item.title.copy(
                    style = VelvarenTheme.typography.body1.copy(
                        color = VelvarenTheme.colors.textPrimary
                    )
                )
            )
            // A null subtitle emits nothing, so the column holds only the title and the spacedBy
            // gap never appears.
            item.subtitle?.let {
                MarkupText(
                    state = it.copy(
                        style = VelvarenTheme.typography.body1.copy(
                            color = VelvarenTheme.colors.textSecondary
                        )
                    )
                )
            }
        }
        // This uses the same condition as the click modifier, so the arrow appears on exactly the
        // tappable rows.
        if (item.destination != null) {
            Image(RemoveAccountResources.Painters.arrowRight(), null)
        }
    }
}
